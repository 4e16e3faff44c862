package app.util

import java.io.Serializable

/**
 *  Represents a generic pair of two values.
 * @property first of pairs
 * @property second of pairs
 * @constructor The default constructor for creating a pair
 */
class Pair<out A, out B>(
	val first: A,
	val second: B
) : Serializable {
	/**
	 * Compares two pairs to know whether or not they are equal
	 *
	 * @param other instance
	 * @return [Boolean] for result of comparison
	 */
	override fun equals(other: Any?): Boolean = this === other || other is Pair<*, *> && this.first == other.first && this.second == other.second

	/**
	 * Attain the hash code
	 *
	 * @return [Int]
	 */
	override fun hashCode(): Int {
		// A null member hashes as 0. The result is 31 * hash(first) + hash(second), so pairs that
		// are equal hash alike.
		var result = first?.hashCode() ?: 0
		result = 31 * result + (second?.hashCode() ?: 0)
		return result
	}

	/**
	 * Returns the pair as `(first, second)`
	 *
	 * @return [String] representation of the pair
	 */
	override fun toString(): String = "($first, $second)"
}
