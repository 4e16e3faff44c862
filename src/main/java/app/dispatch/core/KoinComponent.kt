package app.dispatch.core

/**
 * Contract for components that expose their event dispatcher.
 */
interface HasDispatcher {
    /**
     * Implementations return their dispatcher so callers can run dispatchPending on it.
     */
    fun getDispatcher(): EventDispatcher
}
