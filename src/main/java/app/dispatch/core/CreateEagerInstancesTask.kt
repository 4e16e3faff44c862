package app.dispatch.core

/**
 * Task that dispatches pending events.
 */
class DispatchTask(val installer: ModuleInstaller) : () -> Unit {

    /**
     * Uses the installer's own dispatcher, whose host holds the registry modules are installed
     * into.
     */
    override fun invoke() {
        installer.dispatcher.dispatchPending()
    }
}
