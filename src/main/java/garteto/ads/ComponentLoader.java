package garteto.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Built by ComponentLoaderFactory. Stand-in: nothing in this tree shows what the loader does with
 * its parts, so it only keeps them, in the factory's order.
 */
public final class ComponentLoader {
    public final Context context;
    public final Executor executor;
    public final ProvidedValueHolder holder;
    public final AdRequestFactory requestFactory;
    public final RuntimeSettings settings;
    public final HashMap<String, RegisteredLoader> loaders;

    public ComponentLoader(final Context context, final Executor executor, final ProvidedValueHolder holder, final AdRequestFactory requestFactory, final RuntimeSettings settings, final HashMap<String, RegisteredLoader> loaders) {
        this.context = context;
        this.executor = executor;
        this.holder = holder;
        this.requestFactory = requestFactory;
        this.settings = settings;
        this.loaders = loaders;
    }
}
