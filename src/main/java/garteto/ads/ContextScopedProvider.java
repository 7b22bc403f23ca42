/*
 * Builds a new BlockedImpressionReporter on every get, using the Context from the wrapped provider
 * and the looper of ServiceLocator.instance.clientHelper.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;

public final class ContextScopedProvider implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        BlockedImpressionReporter reporter = new BlockedImpressionReporter((Context) this.contextProvider.get(), ServiceLocator.instance.clientHelper.getLooper());
        // Fails with the given message if the reporter were null.
        AdLog.checkNotNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
        return reporter;
    }

    public ContextScopedProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
