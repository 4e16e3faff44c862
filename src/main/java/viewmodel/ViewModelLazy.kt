/*
 * A function object that fetches the view model from a ViewModelProvider each time it is invoked.
 * When a qualifier is set, its toString() becomes the store key, so differently qualified
 * instances of one class are kept apart.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameters

class ViewModelLazy<VM : ViewModel>(
    val provider: ViewModelProvider,
    val parameters: ViewModelParameters<*>,
    val viewModelClass: Class<VM>
) : () -> VM {

    override fun invoke(): VM {
        parameters.qualifier?.let {
            return provider.get(
                it.toString(), viewModelClass
            )
        } ?: return provider.get(
            viewModelClass
        )
    }
}
