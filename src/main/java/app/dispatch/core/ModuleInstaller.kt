package app.dispatch.core

import java.util.Objects

/**
 * Installs modules into the dispatcher's registry.
 */
class ModuleInstaller {
    val dispatcher = EventDispatcher()

    /**
     * Registers every module's beans in a first pass, so all beans are in the registry before any
     * module's b entries are read.
     */
    fun installModules(modules: Iterable<cb.a_2>) {
        val registry = dispatcher.host.a
        for (module in modules) {
            val beans = module.a
            for (i in beans.indices) {
                registry.a(beans[i])
            }
        }
        // modules is iterated twice, so it must yield the same items on each pass.
        for (module in modules) {
            val plugins = module.b.iterator()
            if (plugins.hasNext()) {
                // Any entry here ends in a NullPointerException.
                Objects.requireNonNull(plugins.next())
                throw NullPointerException()
            }
        }
    }

    companion object {
        var sharedRegistry = bb.a_2()
    }
}
