/*
 * Creates the root scope's created-at-start instances on demand. The suppression lets it reach
 * library members that are not public, such as the bean registry and instance resolution.
 * KoinApplication fills that registry first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch.core

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext
import org.koin.core.registry.PropertyRegistry
import org.koin.core.registry.ScopeRegistry

/**
 * Holds the scope registry and the root scope, and creates the instances due at start.
 */
class Koin {
    val scopeRegistry = ScopeRegistry()

    init {
        // Built only for its constructor's side effects; the instance is not kept.
        PropertyRegistry()
    }

    /**
     * Taken from a separate library Koin built here, not from scopeRegistry; the same scope is
     * returned on every read.
     */
    val rootScope = org.koin.core.Koin().rootScope

    fun createEagerInstances() {
        val scope = rootScope
        // Nothing is created unless the scope's isRoot flag is set; an empty definition collection
        // also returns early.
        if (!scope.isRoot) return
        val definitions = scope.beanRegistry.findAllCreatedAtStartDefinition()
        if (definitions.isEmpty()) return
        val iter = definitions.iterator()
        // Definitions are resolved one by one in collection order. An exception from one stops the
        // loop and leaves the later ones uncreated.
        while (iter.hasNext()) {
            (iter.next() as BeanDefinition<*>).resolveInstance<Any>(InstanceContext(scope._koin, scope))
        }
    }
}
