/*
 * Immutable holder that pairs an untyped config object with an untyped fetch time.
 */
package app.callbacks;

public final class FetchCallback {
    public final Object config;
    public final Object fetchTime;

    public FetchCallback(Object config, Object fetchTime) {
        this.config = config;
        this.fetchTime = fetchTime;
    }
}
