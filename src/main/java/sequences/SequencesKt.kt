/*
 * Turns an iterator into a sequence that can be iterated only once. A second iterator() call
 * throws IllegalStateException, because the underlying iterator cannot restart.
 */
package sequences

fun Iterator<Any?>.asSequence(): Sequence<Any?> {
    val sequence: Sequence<Any?> = IteratorSequence(
        this
    )
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}

private class ConstrainedOnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = java.util.concurrent.atomic.AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        // getAndSet(null) hands out the sequence atomically, so even concurrent callers receive it
        // at most once.
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
