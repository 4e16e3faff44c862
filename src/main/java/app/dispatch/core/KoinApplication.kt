/*
 * Owns one Koin and fills its root scope's bean registry from modules. loadModulesAndScopes must
 * run before createEagerInstances, because that method sees only the definitions saved here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch.core

import java.util.Objects
import org.koin.core.logger.EmptyLogger
import org.koin.core.module.Module

/**
 * Loads modules into its Koin's registry.
 */
class KoinApplication {
    val koin = Koin()

    /**
     * Registers every module's beans in a first pass, so all beans are in the registry before any
     * module's scopes are read.
     */
    fun loadModulesAndScopes(modules: Iterable<Module>) {
        // Looked up once; this is the same registry that createEagerInstances later reads.
        val beanRegistry = koin.rootScope.beanRegistry
        for (module in modules) {
            val beans = module.definitions
            for (i in beans.indices) {
                beanRegistry.saveDefinition(beans[i])
            }
        }
        // modules is iterated twice, so it must yield the same items on each pass.
        for (module in modules) {
            val scopes = module.scopes.iterator()
            if (scopes.hasNext()) {
                // Any entry here ends in a NullPointerException.
                Objects.requireNonNull(scopes.next())
                throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Shared by every KoinApplication and replaceable at runtime. It starts as a logger that
         * discards messages.
         */
        var logger = EmptyLogger()
    }
}
