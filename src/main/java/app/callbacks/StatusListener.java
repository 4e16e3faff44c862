package app.callbacks;

import routing.Destination;

/**
 * TaskCallback calls onItemRemoved with transitionId 1 for each destination.
 */
public interface StatusListener {
    void onStateChanged(Destination event, int transitionId, boolean messageId);
    void onItemRemoved(Destination event, int transitionId);
}
