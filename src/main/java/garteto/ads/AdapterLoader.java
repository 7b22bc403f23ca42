package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Loads ads through adapters: the context, the executor the loads run on and the factory of key
 * handlers and pipelines.
 */
public final class AdapterLoader {
    public final Context context;
    public final Executor executor;
    public final KeysetFactory factory;

    public AdapterLoader(Context context, Executor executor, KeysetFactory factory) {
        this.context = context;
        this.executor = executor;
        this.factory = factory;
    }
}
