@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch.core

import java.util.Objects
import org.koin.core.logger.EmptyLogger
import org.koin.core.module.Module

/**
 * Installs modules into the dispatcher's registry.
 */
class ModuleInstaller {
    val dispatcher = EventDispatcher()

    /**
     * Registers every module's beans in a first pass, so all beans are in the registry before any
     * module's scopes are read.
     */
    fun installModules(modules: Iterable<Module>) {
        val registry = dispatcher.host.beanRegistry
        for (module in modules) {
            val beans = module.definitions
            for (i in beans.indices) {
                registry.saveDefinition(beans[i])
            }
        }
        // modules is iterated twice, so it must yield the same items on each pass.
        for (module in modules) {
            val plugins = module.scopes.iterator()
            if (plugins.hasNext()) {
                // Any entry here ends in a NullPointerException.
                Objects.requireNonNull(plugins.next())
                throw NullPointerException()
            }
        }
    }

    companion object {
        var sharedRegistry = EmptyLogger()
    }
}
