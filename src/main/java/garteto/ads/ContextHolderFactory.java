/*
 * Provider that builds a new ClientContext on each get() from the current Context and the
 * RequestFactory supplied by clockProvider, caching neither.
 */
package garteto.ads;

import android.content.Context;

public final class ContextHolderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<RequestFactory> clockProvider;

    public ContextHolderFactory(Provider<Context> contextProvider, Provider<RequestFactory> clockProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new ClientContext(contextProvider.get(), clockProvider.get());
    }
}
