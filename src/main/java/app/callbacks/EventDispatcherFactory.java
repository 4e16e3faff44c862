package app.callbacks;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Resolves all four providers on every get() and returns a new EventDispatcher each time; this
 * factory caches nothing.
 */
public final class EventDispatcherFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> dispatcherProvider;
    public final Provider<StatusListener> repositoryProvider;
    public final Provider<SynchronizationGuard> sessionStoreProvider;

    public EventDispatcherFactory(Provider<Executor> executorProvide, Provider<EventStore> dispatcherProvide, Provider<StatusListener> repositoryProvide, Provider<SynchronizationGuard> sessionStoreProvider) {
        this.executorProvider = executorProvide;
        this.dispatcherProvider = dispatcherProvide;
        this.repositoryProvider = repositoryProvide;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        Executor executorObj = this.executorProvider.get();
        EventStore eventQueueObj = this.dispatcherProvider.get();
        StatusListener statusListenerObj = this.repositoryProvider.get();
        SynchronizationGuard sessionStoreObj = this.sessionStoreProvider.get();
        return new EventDispatcher(executorObj, eventQueueObj, statusListenerObj, sessionStoreObj);
    }
}
