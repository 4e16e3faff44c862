/*
 * Passes on an upstream value only when its key differs from the last emitted key, so 1, 1, 2, 1
 * becomes 1, 2, 1.
 */
package app.flow

class DistinctFlow<T>(
    val upstream: Flow<T>
) : Flow<T>  {
    val keySelector: (T) -> Any? = { it }
    val areEquivalent = { old: Any?, new: Any? -> old == new }

    override suspend fun collect(collector: FlowCollector<T>) {
        // A sentinel rather than null, so a first value whose key is null is still emitted.
        var previousKey: Any? = UNINITIALIZED
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === UNINITIALIZED || !areEquivalent(previousKey, key)
            ) {
                previousKey = key
                collector.emit(value)
            }
        }
    }

}

private object UNINITIALIZED
