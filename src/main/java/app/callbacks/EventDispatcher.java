package app.callbacks;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Holds the collaborators read by TaskCallback's execute, which uses dispatcher and repository.
 */
public final class EventDispatcher {
    public final Executor executor;
    public final EventStore dispatcher;
    public final StatusListener repository;
    public final SynchronizationGuard sessionStore;

    public EventDispatcher(Executor executor, EventStore dispatcher, StatusListener repository, SynchronizationGuard sessionStore) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.sessionStore = sessionStore;
    }
}
