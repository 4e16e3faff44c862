@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch.core

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.registry.PropertyRegistry
import org.koin.core.registry.ScopeRegistry

/**
 * Dispatches pending events to listeners.
 */
class EventDispatcher {
    val taskQueue = ScopeRegistry()

    init {
        // Built only for its constructor's side effects; the instance is not kept.
        PropertyRegistry()
    }

    val host = Koin().rootScope

    fun dispatchPending() {
        val scope = host
        // Nothing is dispatched unless the host's isRoot flag is set; an empty listener collection
        // also returns early.
        if (!scope.isRoot) return
        val listeners = scope.beanRegistry.findAllCreatedAtStartDefinition()
        if (listeners.isEmpty()) return
        val iter = listeners.iterator()
        while (iter.hasNext()) {
            (iter.next() as BeanDefinition<*>).resolveInstance<Any>(InstanceContext(scope._koin, scope))
        }
    }
}
