package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import crashreports.QueuedReport;

import java.util.Date;
import java.util.Objects;

import p4.h_2;

import routing.Destination;

import session.SessionStore;

import transport.CompletionCallback;

/**
 * What config and fetchTime hold depends on the method. execute needs an EventProcessor and a
 * Destination, then needs a fetch handler and a Date, and onComplete needs an h_2 and a
 * QueuedReport.
 */
public final class FetchCallback implements SessionStore.Action, CompletionCallback, Continuation {
    public final Object config;
    public final Object fetchTime;

    @Override // session.SessionStore.Action
    public final Object execute() {
        EventProcessor processor = (EventProcessor) this.config;
        Destination destination = (Destination) this.fetchTime;
        return processor.eventQueue.loadPendingEvents(destination);
    }

    public FetchCallback(Object config, Object fetchTime) {
        this.config = config;
        this.fetchTime = fetchTime;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.config;
        Date date = (Date) this.fetchTime;
        int[] durations = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(fetchHandler);
        // Writes -1 with the fetch time on success, 2 when throttled and 1 for any other failure.
        // A failure without an exception, such as cancellation, writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Each write runs under the lock on metadata.b.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata2 = fetchHandler.g;
                    synchronized (metadata2.b) {
                        metadata2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata3 = fetchHandler.g;
                    synchronized (metadata3.b) {
                        metadata3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override // transport.CompletionCallback
    public final void onComplete(Exception exc) {
        h_2 taskCompletionSource = (h_2) this.config;
        QueuedReport report = (QueuedReport) this.fetchTime;
        // An exception fails the h_2 through c; otherwise d receives the report.
        if (exc != null) {
            taskCompletionSource.c(exc);
        } else {
            taskCompletionSource.d(report);
        }
    }
}
