package app.dispatch.core

/**
 * Task that installs modules.
 */
class InstallTask(
    val installer: ModuleInstaller,
    val modules: List<cb.a_2>,
) : () -> Unit {

    /**
     * Each call installs the same list captured at construction.
     */
    override fun invoke() {
        installer.installModules(modules)
    }
}
