package app.callbacks;

import events.EventQueue;

import java.util.concurrent.Executor;

import session.SessionStore;

/**
 * Holds the collaborators read by TaskCallback's execute, which uses dispatcher and repository.
 */
public final class EventDispatcher {
    public final Executor executor;
    public final EventQueue dispatcher;
    public final StatusListener repository;
    public final SessionStore sessionStore;

    public EventDispatcher(Executor executor, EventQueue dispatcher, StatusListener repository, SessionStore sessionStore) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.sessionStore = sessionStore;
    }
}
