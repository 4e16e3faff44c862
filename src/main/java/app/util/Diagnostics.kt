package app.util

/**
 * Companion of ErrorLog, which hands each report to Timber at once.
 */
object Diagnostics {
    /**
     * Nothing is held back, so there is nothing to send here.
     */
    fun flush() {}
}
