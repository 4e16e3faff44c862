/*
 * Wraps a KoinApplication in a no-argument function, so its start-time instances are created only
 * when the function is invoked, not when the task is built.
 */
package app.dispatch.core

/**
 * Task that creates the instances whose definitions ask to be created at start.
 */
class CreateEagerInstancesTask(val application: KoinApplication) : () -> Unit {

    /**
     * Uses the application's own Koin, whose root scope holds the registry modules are loaded
     * into.
     */
    override fun invoke() {
        application.koin.createEagerInstances()
    }
}
