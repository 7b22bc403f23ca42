package garteto.ads;

import android.content.Context;

/**
 * One of the request's signal sources, with what it works with: the measurement helper, the
 * background executor and the app's context.
 */
public final class ConfigStore {
    public final ThreadHelper measurement;
    public final ListeningExecutorService executor;
    public final Context context;

    public ConfigStore(ThreadHelper measurement, ListeningExecutorService executor, Context context) {
        this.measurement = measurement;
        this.executor = executor;
        this.context = context;
    }
}
