/*
 * Each collect emits values from its own new broadcast subscription, then cancels it.
 */
package app.flow

import kotlinx.coroutines.channels.BroadcastChannel

class ChannelFlow<T>(val channel: BroadcastChannel<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emitAll(channel.openSubscription(), true)
    }
}
