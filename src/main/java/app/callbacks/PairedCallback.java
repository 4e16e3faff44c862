package app.callbacks;

import handlers.Dispatcher;
import handlers.Payload;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import metrics.DroppedEvent;

import registry.Registrar;

import routing.Destination;

import session.SessionStore;

/**
 * kind 0 asks whether a destination has pending events; any other kind records losses from a map.
 * handle ignores kind and needs two handlers.
 */
public final class PairedCallback implements SessionStore.Action, Dispatcher.Handler {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // session.SessionStore.Action
    public final Object execute() {
        switch (this.kind) {
            case 0:
                EventProcessor processor = (EventProcessor) this.first;
                Destination destination = (Destination) this.second;
                return processor.eventQueue.hasPendingEvents(destination);
            default:
                EventProcessor processor2 = (EventProcessor) this.first;
                Map map = (Map) this.second;
                Objects.requireNonNull(processor2);
                // Each entry records its Integer value as a loss under its String key. A null
                // value throws NullPointerException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    processor2.eventSink.recordLoss(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    public PairedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // handlers.Dispatcher.Handler
    public final void handle(Payload payload) {
        Dispatcher.Handler firstHandler = (Dispatcher.Handler) this.first;
        Dispatcher.Handler secondHandler = (Dispatcher.Handler) this.second;
        int defaultFlags = Registrar.DEFAULT_FLAGS;
        firstHandler.handle(payload);
        secondHandler.handle(payload);
    }
}
