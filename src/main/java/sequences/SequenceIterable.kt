/*
 * Adapts a Sequence to Iterable so that Iterable-based APIs can consume it.
 */
package sequences

class SequenceIterable(val sequence: Sequence<Any?>) : Iterable<Any?> {
    operator override fun iterator(): Iterator<Any?> {
        return sequence.iterator()
    }
}
