package garteto.ads;

import android.content.Context;

/**
 * A source of the signals of a context, read on its executor.
 */
public final class ContextSignalSource {
    public final ListeningExecutorService executor;
    public final Context context;

    public ContextSignalSource(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
