/*
 * Loads its module list into the given application whenever invoked as a no-argument function.
 */
package app.dispatch.core

import org.koin.core.module.Module

/**
 * Task that installs modules.
 */
class InstallTask(
    val application: KoinApplication,
    val modules: List<Module>,
) : () -> Unit {

    override fun invoke() {
        application.loadModulesAndScopes(modules)
    }
}
