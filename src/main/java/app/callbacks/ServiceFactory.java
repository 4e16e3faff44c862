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
    public final Provider<WorkScheduler> repositoryProvider;
    public final Provider<Clock> primaryCache;
    public final Provider<Clock> secondaryCache;

    public final Provider<EventStore> dispatcherProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ClientHealthMetricsStore> eventSinkProvider;
    public final Provider<SynchronizationGuard> sessionProvider;
    public final Provider<BackendRegistry> settingsProvider;

    /**
     * The two caches are not injected: they always come from the fixed TimeModule_EventClockFactory
     * and TimeModule_UptimeClockFactory instances. Parameter order differs from field order, so pass
     * providers by matching type.
     */
    public ServiceFactory(Provider<Context> contextProvide, Provider<BackendRegistry> settingsStoreProvider, Provider<EventStore> dispatcherProvide, Provider<WorkScheduler> repositoryProvide, Provider<Executor> executorProvide, Provider<SynchronizationGuard> sessionStoreProvider, Provider<ClientHealthMetricsStore> eventSink) {
        TimeModule_EventClockFactory primary = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory secondary = TimeModule_UptimeClockFactory.create();
        this.contextProvider = contextProvide;
        this.settingsProvider = settingsStoreProvider;
        this.dispatcherProvider = dispatcherProvide;
        this.repositoryProvider = repositoryProvide;
        this.executorProvider = executorProvide;
        this.sessionProvider = sessionStoreProvider;
        this.primaryCache = primary;
        this.secondaryCache = secondary;
        this.eventSinkProvider = eventSink;
    }

    @Override
    public Object get() {
        Context contextObj = this.contextProvider.get();
        BackendRegistry settingsStoreObj = this.settingsProvider.get();
        EventStore eventQueueObj = this.dispatcherProvider.get();
        WorkScheduler statusListenerObj = this.repositoryProvider.get();
        Executor executorObj = this.executorProvider.get();
        SynchronizationGuard sessionStoreObj = this.sessionProvider.get();
        Clock primaryCacheObj = this.primaryCache.get();
        Clock secondaryCacheObj = this.secondaryCache.get();
        ClientHealthMetricsStore eventSinkObj = this.eventSinkProvider.get();
        // Argument order must match the Uploader constructor: context, settings, queue,
        // listener, executor, session, the two caches, then sink.
        return new Uploader(contextObj, settingsStoreObj, eventQueueObj, statusListenerObj, executorObj, sessionStoreObj, primaryCacheObj, secondaryCacheObj, eventSinkObj);
    }

}
