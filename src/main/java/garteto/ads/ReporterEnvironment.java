package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What an error reporter runs with: the app's context and the executor its initialization runs
 * on.
 */
public final class ReporterEnvironment {
    public final Context context;
    public final Executor executor;

    public ReporterEnvironment(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
