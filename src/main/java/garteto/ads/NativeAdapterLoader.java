package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Built by ContextExecutorFactory3 from a context, a native session's configuration and an
 * executor. Stand-in: what the SDK's loader does with them is not shown in this tree, so it only
 * keeps what it is built with.
 */
public final class NativeAdapterLoader {
    public final Context context;
    public final SessionConfig settings;
    public final Executor executor;

    public NativeAdapterLoader(final Context context, final SessionConfig settings, final Executor executor) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
    }
}
