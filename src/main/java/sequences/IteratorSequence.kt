/*
 * Wraps one iterator, and every iterator() call returns that same iterator.
 */
package sequences

internal class IteratorSequence(
    val iterator: Iterator<Any?>
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> {
        return iterator
    }
}
