/*
 * Provider that wraps the value of its context provider in a new ContextHolder on each get.
 */
package garteto.ads;

import android.content.Context;

public final class ContextBoundProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ContextBoundProvider(Provider<Context> valueProvider) {
        this.contextProvider = valueProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.contextProvider.get());
    }
}
