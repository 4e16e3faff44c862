package strings

/**
 * Returns a string containing the first [n] characters from this string, or the entire string if this string is shorter.
 */
public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Clamping to length means a shorter or empty string is returned whole.
    return substring(0, if (n > length) length else n)
}
