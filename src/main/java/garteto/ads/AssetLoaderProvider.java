package garteto.ads;

import java.util.Set;

/**
 * Wraps the currently provided set in a new DefaultListenerSet on every get().
 */
public final class AssetLoaderProvider implements Provider {
    public final Provider<Set<ExecutorTask<OverlayEventListener>>> setProvider;

    public AssetLoaderProvider(Provider<Set<ExecutorTask<OverlayEventListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new DefaultListenerSet(this.setProvider.get());
    }
}
