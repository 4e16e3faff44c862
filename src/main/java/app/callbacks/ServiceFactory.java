package app.callbacks;

import android.content.Context;

import cache.Cache;
import cache.PrimaryCacheProvider;
import cache.SecondaryCacheProvider;

import di.InstanceProvider;

import events.EventQueue;
import events.EventSink;

import java.util.concurrent.Executor;

import session.SessionStore;

import settings.SettingsStore;

/**
 * Each get() resolves every provider again and builds a new EventProcessor; no instance is cached
 * here.
 */
public final class ServiceFactory implements InstanceProvider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<StatusListener> repositoryProvider;
    public final InstanceProvider<Cache> primaryCache;
    public final InstanceProvider<Cache> secondaryCache;

    public final InstanceProvider<EventQueue> dispatcherProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<EventSink> eventSinkProvider;
    public final InstanceProvider<SessionStore> sessionProvider;
    public final InstanceProvider<SettingsStore> settingsProvider;

    /**
     * The two caches are not injected: they always come from the fixed PrimaryCacheProvider and
     * SecondaryCacheProvider instances. Parameter order differs from field order, so pass
     * providers by matching type.
     */
    public ServiceFactory(InstanceProvider<Context> contextProvide, InstanceProvider<SettingsStore> settingsStoreProvider, InstanceProvider<EventQueue> dispatcherProvide, InstanceProvider<StatusListener> repositoryProvide, InstanceProvider<Executor> executorProvide, InstanceProvider<SessionStore> sessionStoreProvider, InstanceProvider<EventSink> eventSink) {
        PrimaryCacheProvider primary = PrimaryCacheProvider.InstanceHolder.INSTANCE;
        SecondaryCacheProvider secondary = SecondaryCacheProvider.InstanceHolder.INSTANCE;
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
        SettingsStore settingsStoreObj = this.settingsProvider.get();
        EventQueue eventQueueObj = this.dispatcherProvider.get();
        StatusListener statusListenerObj = this.repositoryProvider.get();
        Executor executorObj = this.executorProvider.get();
        SessionStore sessionStoreObj = this.sessionProvider.get();
        Cache primaryCacheObj = this.primaryCache.get();
        Cache secondaryCacheObj = this.secondaryCache.get();
        EventSink eventSinkObj = this.eventSinkProvider.get();
        // Argument order must match the EventProcessor constructor: context, settings, queue,
        // listener, executor, session, the two caches, then sink.
        return new EventProcessor(contextObj, settingsStoreObj, eventQueueObj, statusListenerObj, executorObj, sessionStoreObj, primaryCacheObj, secondaryCacheObj, eventSinkObj);
    }

}
