package sequences

/**
 * The result shares this iterator, so it can only be consumed once.
 */
fun Iterator<Any?>.asSequence(): Sequence<Any?> {
    val sequence: Sequence<Any?> = IteratorSequence(
        this
    )
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}
