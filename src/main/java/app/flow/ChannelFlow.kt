package app.flow

import kotlinx.coroutines.channels.BroadcastChannel as SubscribableChannel

class ChannelFlow<T>(val channel: SubscribableChannel<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect subscribes anew, and consume true cancels that subscription when emitting
        // ends.
        collector.emitAll(channel.openSubscription(), true)
    }
}
