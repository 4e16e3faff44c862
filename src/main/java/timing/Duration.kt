/*
 * Declares a Duration type whose instances all compare equal to one another, hash to 0 and print
 * as "0s". Alongside it is a converter from a packed raw Long to a count in a requested unit.
 */
package timing

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

public class Duration : Comparable<Duration> {
    public override operator fun compareTo(other: Duration): Int = 0
    public override fun equals(other: Any?): Boolean = other is Duration
    public override fun hashCode(): Int = 0
    public override fun toString(): String = "0s"

    public companion object {
        @JvmField
        public val ZERO: Int = 0

        // Raw values of the infinite durations; bit 0 of a raw value selects the unit, the other bits hold the amount.
        @JvmField
        public val INFINITE: Long = Long.MAX_VALUE

        @JvmField
        public val NEG_INFINITE: Long = -9223372036854775805L

        /**
         * Raw 2001 has bit 0 set, so it means 1000 milliseconds, and converting it to SECONDS
         * gives 1. TimeUnit.convert truncates toward zero and clamps overflow to the Long limits.
         */
        @JvmStatic
        public fun convert(value: Long, unit: DurationUnit): Long {
            // The two infinite raw values skip decoding and map straight to the Long extremes.
            if (value == INFINITE) return Long.MAX_VALUE
            if (value == NEG_INFINITE) return Long.MIN_VALUE
            val value_ = (value shr 1)
            val sourceUnit = if ((value.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
            return unit.toTimeUnit().convert(value_, sourceUnit.toTimeUnit())
        }
    }
}
