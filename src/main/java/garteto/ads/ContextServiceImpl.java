package garteto.ads;

import android.content.Context;

/**
 * An ad session's context service: the context and the session's configuration.
 */
public final class ContextServiceImpl {
    public final Context context;
    public final SessionConfig sessionConfig;

    public ContextServiceImpl(Context context, SessionConfig sessionConfig) {
        this.context = context;
        this.sessionConfig = sessionConfig;
    }
}
