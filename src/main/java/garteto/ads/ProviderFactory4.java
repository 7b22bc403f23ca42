package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Provides a new weak reference to the module's context on every get().
 */
public final class ProviderFactory4 implements Provider {
    public final ModuleBinder module;

    public ProviderFactory4(final ModuleBinder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new WeakReference<Context>(this.module.context);
    }
}
