/*
 * Lazily skips the first count elements of another sequence, afresh on every iteration.
 */
package sequences

internal class DropSequence<T>(
    val sequence: Sequence<T>,
    val count: Int
) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) {
            "count must be non-negative, but was $count."
        }
    }

    /**
     * Repeated drops fold into one wrapper over the original sequence, so dropping 3 and then 2
     * gives a count of 5. If the sum overflows Int into a negative value, this sequence is wrapped
     * again with only n.
     */
    override fun drop(n: Int): Sequence<T> {
        val newCount: Int = count + n
        return if (newCount < 0) DropSequence(
            this,
            n
        ) else DropSequence<T>(
            sequence,
            newCount
        )
    }

    override fun iterator(): Iterator<T> {
        return DropIterator()
    }

    inner class DropIterator : Iterator<T> {
        val iterator: Iterator<T> = sequence.iterator()
        var left: Int = count

        // Skips the remaining leading elements before the first read.
        fun drop() {
            // Skipping happens on the first hasNext or next call. If the source runs out early,
            // left stays above zero and hasNext returns false.
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left -= 1
            }
        }

        operator override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }
}
