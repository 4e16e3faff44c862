/*
 * Lets an Android ViewModelProvider build view models through Koin. create ignores modelClass,
 * resolves params.clazz with its qualifier and parameters from the scope, then casts the result to
 * T unchecked.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.scope.Scope

class ViewModelFactory(
    val scope: Scope,
    val params: ViewModelParameters<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.get(
        params.clazz,
        params.qualifier,
        params.parameters
    ) as T
}
