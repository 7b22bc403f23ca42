/*
 * Provider that wraps the context from its provider in a new ContextSignals on every get.
 */
package garteto.ads;

import android.content.Context;

public final class ConfigFactory implements Provider {
    public final Provider<Context> contextProvider;

    public ConfigFactory(Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new ContextSignals(this.contextProvider.get());
    }
}
