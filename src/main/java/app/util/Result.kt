package app.util

import java.io.Serializable

/**
 * A discriminated union that encapsulates a successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
value class Result<out T>(@PublishedApi internal val value: Any?) : Serializable {
    /**
     * Represents a failure with an arbitrary [Throwable] exception.
     */
    internal class Failure(@JvmField val exception: Throwable) : Serializable {
        /**
         * A success stores its value directly. Only a Failure wrapper marks failure, so any other
         * stored value, null included, counts as success.
         */
        override fun toString(): String =exception.run{"Failure(${exception})"}
        /**
         * Two failures are equal exactly when their exceptions are equal, and then they hash
         * alike.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
    }
    /**
     * Returns the encapsulated exception if this instance represents a failure or `null`
     * otherwise.
     *
     * This function is shorthand for `(value as? Failure)?.exception`.
     */
    fun exceptionOrNull(): Throwable? = when (value) {
        is Failure -> value.exception
        else -> null
    }
}
