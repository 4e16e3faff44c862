/*
 * Supplies Koin definitions with the Application by casting the held context; scope and parameters
 * are ignored.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ApplicationFactory(val context: Context) : (Scope, DefinitionParameters) -> Application {
    override fun invoke(scope: Scope, args: DefinitionParameters): Application {
        // The context must be an Application instance, or this cast throws.
        return context as Application;
    }
}
