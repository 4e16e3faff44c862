/*
 * A single-method receiver that a Flow suspends into for each value.
 */
package app.flow

fun interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
