package garteto.measurement;

import android.content.Context;

/**
 * Holds the measurement job service that reports back when its upload job is done.
 */
public final class JobServiceHelper<T extends Context & JobServiceCallback> {
    public final T callback;

    public JobServiceHelper(T callback) {
        this.callback = callback;
    }
}
