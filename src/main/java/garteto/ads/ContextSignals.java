package garteto.ads;

import android.content.Context;

/**
 * The context the signals of a request are read from.
 */
public final class ContextSignals {
    public final Context context;

    public ContextSignals(Context context) {
        this.context = context;
    }
}
