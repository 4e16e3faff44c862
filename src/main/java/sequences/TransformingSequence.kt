/*
 * Lazily maps each element through transformer as it is read. hasNext delegates straight to the
 * source, and each next call invokes transformer exactly once.
 */
package sequences

internal class TransformingSequence<T, R>(
    val sequence: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return TransformingIterator()
    }

    inner class TransformingIterator : Iterator<R> {
        val iterator: Iterator<T> = sequence.iterator()
        operator override fun next(): R {
            return transformer.invoke(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
