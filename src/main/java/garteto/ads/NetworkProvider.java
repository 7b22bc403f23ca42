package garteto.ads;

import garteto.core.ServiceLocator;

/**
 * Provides the SDK's shared measurement bridge from the service locator.
 */
public final class NetworkProvider implements Provider {
    public final EmptyHolder13 module;

    public NetworkProvider(final EmptyHolder13 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ThreadHelper threadHelper = ServiceLocator.instance.threadHelper;
        AdLog.checkNotNull(threadHelper, "Cannot return null from a non-@Nullable @Provides method");
        return threadHelper;
    }
}
