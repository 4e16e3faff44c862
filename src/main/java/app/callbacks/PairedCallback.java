/*
 * Joins two deferred handlers into one. handle casts both stored objects to
 * Deferred.DeferredHandler and hands the same provider to each, first and then second.
 */
package app.callbacks;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * handle ignores kind and needs two handlers.
 */
public final class PairedCallback implements Deferred.DeferredHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider payload) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        // Both casts run before either call, so a wrong type in second throws before first has
        // handled anything.
        firstHandler.handle(payload);
        secondHandler.handle(payload);
    }
}
