package app.callbacks;

import di.InstanceProvider;

import events.EventQueue;

import java.util.concurrent.Executor;

import session.SessionStore;

/**
 * Resolves all four providers on every get() and returns a new EventDispatcher each time; this
 * factory caches nothing.
 */
public final class EventDispatcherFactory implements InstanceProvider {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<EventQueue> dispatcherProvider;
    public final InstanceProvider<StatusListener> repositoryProvider;
    public final InstanceProvider<SessionStore> sessionStoreProvider;

    public EventDispatcherFactory(InstanceProvider<Executor> executorProvide, InstanceProvider<EventQueue> dispatcherProvide, InstanceProvider<StatusListener> repositoryProvide, InstanceProvider<SessionStore> sessionStoreProvider) {
        this.executorProvider = executorProvide;
        this.dispatcherProvider = dispatcherProvide;
        this.repositoryProvider = repositoryProvide;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        Executor executorObj = this.executorProvider.get();
        EventQueue eventQueueObj = this.dispatcherProvider.get();
        StatusListener statusListenerObj = this.repositoryProvider.get();
        SessionStore sessionStoreObj = this.sessionStoreProvider.get();
        return new EventDispatcher(executorObj, eventQueueObj, statusListenerObj, sessionStoreObj);
    }
}
