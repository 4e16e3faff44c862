/*
 * Checks that an anonymous TypeCapture subclass records its type argument: MutableList maps to
 * java.util.List, so the raw type is List and the string keeps the String argument.
 */
package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Test

class TypeCaptureTest {
    @Test
    fun theNoArgumentConstructorCapturesTheSubclassTypeArgument() {
        val captured = object : TypeCapture<MutableList<String>>() {}
        assertEquals(List::class.java, captured.rawType)
        assertEquals("java.util.List<java.lang.String>", captured.toString())
    }
}
