package app.callbacks;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * TaskCallback calls onItemRemoved with transitionId 1 for each destination.
 */
public interface StatusListener {
    void onStateChanged(TransportContext event, int transitionId, boolean messageId);
    void onItemRemoved(TransportContext event, int transitionId);
}
