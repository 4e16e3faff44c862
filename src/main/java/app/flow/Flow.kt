/*
 * Declares a cold stream whose values are pushed into a collector.
 */
package app.flow

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
