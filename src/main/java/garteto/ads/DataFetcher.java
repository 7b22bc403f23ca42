package garteto.ads;

import android.content.Context;

/**
 * Reads the device info of a context for a request; CachedDataLoader keeps what it gives per
 * context. Stand-in: what the SDK reads is not shown in this tree, so fetch() gives the earlier
 * result it was built with, or else an empty one.
 */
public final class DataFetcher {
    public final Context context;
    public final LoadResult previous;

    public DataFetcher(Context context) {
        this(context, null);
    }

    public DataFetcher(Context context, LoadResult previous) {
        this.context = context;
        this.previous = previous;
    }

    public final LoadResult fetch() {
        if (this.previous != null) {
            return this.previous;
        }
        return new LoadResult() {
        };
    }
}
