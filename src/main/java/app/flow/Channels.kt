/*
 * Forwards each value received from a channel to the collector until the channel closes; with
 * consume set, the channel is cancelled afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.ThrowingCollector

internal suspend fun <T> FlowCollector<T>.emitAll(
    channel: ReceiveChannel<T>, consume: Boolean) {
    // a collector that has already failed must not receive values
    if (this is ThrowingCollector) throw NullPointerException()
    var cause: Throwable? = null
    try {
        for (v in channel) emit(v)
    } catch (e: Throwable) {
        // Kept so the finally block cancels the channel with the real failure as cause.
        cause = e
        throw e
    } finally {
        if (consume) channel.cancelConsumed(cause)
    }
}
