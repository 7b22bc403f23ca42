package garteto.ads;

import android.content.Context;

/**
 * A source of the app info signals, read on its executor.
 */
public final class AppInfoSource {
    public final ListeningExecutorService executor;
    public final Context context;

    public AppInfoSource(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
