/*
 * Bundles four dependencies for scheduling stored events into one holder. Each is a public final
 * field set once by the constructor, and the class has no behaviour of its own.
 */
package app.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Holds what scheduling the stored contexts needs: the executor, the event store, the work
 * scheduler and the synchronization guard.
 */
public final class WorkInitializer {
    public final Executor executor;
    public final EventStore store;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;

    /**
     * No argument is checked, so a null is stored as given and only shows up when a caller uses
     * that field.
     */
    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
