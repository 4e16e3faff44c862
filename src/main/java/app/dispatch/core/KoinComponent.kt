package app.dispatch.core

/**
 * Contract for components that expose their Koin.
 */
interface KoinComponent {
    /**
     * Implementations return their Koin so callers can run createEagerInstances on it.
     */
    fun getKoin(): Koin
}
