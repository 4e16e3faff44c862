/*
 * Maps every value, null included, to the same boxed Long of 500, a fixed delay in milliseconds.
 */
package app.flow

internal class DebounceTimeout : (Any?) -> Any? {

    val delayMillis: Long = 500

    /**
     * The argument is ignored; every value maps to 500 milliseconds.
     */
    override fun invoke(value: Any?): Any? {
        return delayMillis
    }

}
