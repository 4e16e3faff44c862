/*
 * Hands each reported throwable to Timber at error level; with no Tree planted, nothing is
 * written.
 */
package app.logging

import timber.log.Timber

/**
 * Where the app reports errors it recovers from.
 */
object ErrorLog {
    fun report(e: Throwable) {
        Timber.e(e)
    }
}
