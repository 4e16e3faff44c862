package app.dispatch.core

import c2.s_2
import k1.b_2

/**
 * Dispatches pending events to listeners.
 */
class EventDispatcher {
    val taskQueue = s_2<Any>(4)

    init {
        // Built only for its constructor's side effects; the instance is not kept.
        b_2(8)
    }

    val host = fb.a_2(this)

    fun dispatchPending() {
        val scope = host
        // Nothing is dispatched unless the host's d_3 flag is set; an empty listener collection
        // also returns early.
        if (!scope.d_3) return
        val listeners = scope.a.e
        if (listeners.isEmpty()) return
        val iter = listeners.iterator()
        while (iter.hasNext()) {
            (iter.next() as za.a_2).a(x.a_2(scope.e, scope, 4))
        }
    }
}
