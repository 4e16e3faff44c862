@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.android.choreo

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

object HandlerFactory {
    /**
     * Volatile so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built eagerly for the main looper; a failure is ignored and the result is discarded.
        runCatching {
            HandlerContext(createAsyncHandler(Looper.getMainLooper()), null)
        }.getOrNull()
    }

    /**
     * Creates a [Handler] for [looper] that is asynchronous where the platform allows it,
     * and a plain one otherwise.
     */
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 Handler.createAsync exists; it is reached by reflection here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Before API 28, the hidden (Looper, Callback, Boolean) constructor is tried with async
        // set to true.
        return try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(looper)
        }
    }

}
