/*
 * A minimal lazy sequence whose only member supplies an iterator.
 */
package sequences

interface Sequence<T> {
    operator fun iterator(): Iterator<T>
}
