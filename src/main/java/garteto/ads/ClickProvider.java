package garteto.ads;

import java.util.Set;

/**
 * Builds a new AdOpenTrigger over the provided item handlers and ad configuration on every get().
 */
public final class ClickProvider implements Provider {
    public final Provider<Set<ExecutorTask<ItemHandler>>> handlersProvider;
    public final Provider<AdConfig> configProvider;

    public ClickProvider(final Provider<Set<ExecutorTask<ItemHandler>>> handlersProvider, final Provider<AdConfig> configProvider) {
        this.handlersProvider = handlersProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new AdOpenTrigger(this.handlersProvider.get(), this.configProvider.get());
    }
}
