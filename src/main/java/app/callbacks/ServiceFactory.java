/*
 * Builds an Uploader from nine dependencies held as javax.inject providers. Seven of these are
 * passed to the constructor and the two clocks are created inside it. get reads every provider at
 * call time. Whether the returned Uploader shares its dependencies with other callers therefore
 * depends on what those providers return.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/**
 * Each get() resolves every provider again and builds a new Uploader; no instance is cached
 * here.
 */
public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    /**
     * The two clock providers are set only in the constructor, and always to the fixed TimeModule
     * factory instances. No caller can replace them.
     */
    public final Provider<Clock> eventClockProvider;
    public final Provider<Clock> uptimeClockProvider;

    /**
     * These five, together with the context and work scheduler providers, are the dependencies the
     * caller injects.
     */
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider;
    public final Provider<SynchronizationGuard> guardProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;

    /**
     * The two clocks are not injected: they always come from the fixed TimeModule_EventClockFactory
     * and TimeModule_UptimeClockFactory instances. Parameter order differs from field order, so pass
     * providers by matching type.
     */
    public ServiceFactory(Provider<Context> contextProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<EventStore> eventStoreProvider, Provider<WorkScheduler> workSchedulerProvider, Provider<Executor> executorProvider, Provider<SynchronizationGuard> guardProvider, Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider) {
        // create() runs on each construction, and its results become the event and uptime clock
        // providers assigned below.
        TimeModule_EventClockFactory eventClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.eventClockProvider = eventClock;
        this.uptimeClockProvider = uptimeClock;
        this.clientHealthMetricsStoreProvider = clientHealthMetricsStoreProvider;
    }

    @Override
    public Object get() {
        // Providers are read in this order on every call. If any get throws, the exception
        // propagates and no Uploader is built.
        Context context = this.contextProvider.get();
        BackendRegistry backendRegistry = this.backendRegistryProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        WorkScheduler workScheduler = this.workSchedulerProvider.get();
        Executor executor = this.executorProvider.get();
        SynchronizationGuard guard = this.guardProvider.get();
        // Both clocks come from the TimeModule factories, never from a caller-supplied provider.
        Clock eventClock = this.eventClockProvider.get();
        Clock uptimeClock = this.uptimeClockProvider.get();
        ClientHealthMetricsStore clientHealthMetricsStore = this.clientHealthMetricsStoreProvider.get();
        // Argument order must match the Uploader constructor: context, backend registry, event
        // store, work scheduler, executor, guard, the two clocks, then the metrics store.
        return new Uploader(context, backendRegistry, eventStore, workScheduler, executor, guard, eventClock, uptimeClock, clientHealthMetricsStore);
    }

}
