/*
 * A sequence that can merge further drops into its own count.
 */
package sequences

internal interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
