/*
 * Builds a WorkInitializer on demand from four providers, one per constructor argument. Each get()
 * asks every provider again, so whether the pieces are shared between results depends only on the
 * providers. The class implements the raw Provider type, so get() returns Object and callers cast
 * the result to WorkInitializer.
 */
package app.callbacks;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Resolves all four providers on every get() and returns a new WorkInitializer each time; this
 * factory caches nothing.
 */
public final class WorkInitializerFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<WorkScheduler> schedulerProvider;
    public final Provider<SynchronizationGuard> guardProvider;

    public WorkInitializerFactory(Provider<Executor> executorProvider, Provider<EventStore> storeProvider, Provider<WorkScheduler> schedulerProvider, Provider<SynchronizationGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked in field order, executor first. If one throws, the later ones are
        // not asked and nothing is built.
        Executor executor = this.executorProvider.get();
        EventStore store = this.storeProvider.get();
        WorkScheduler scheduler = this.schedulerProvider.get();
        SynchronizationGuard guard = this.guardProvider.get();
        return new WorkInitializer(executor, store, scheduler, guard);
    }
}
