/*
 * Supplies Koin definitions with the Context it was built with, ignoring scope and parameters on
 * each call.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContextFactory(val context: Context) : (Scope, DefinitionParameters) -> Context {
    override fun invoke(scope: Scope, args: DefinitionParameters): Context {
        return context
    }
}
