package garteto.ads;

import java.util.Collections;
import java.util.Set;

/**
 * Gives the forwarding listener as the one member of its set, on the inline executor, in a new set
 * on every get().
 */
public final class AssetSetProvider implements Provider {
    public final Provider<ForwardingListener> listenerProvider;

    public AssetSetProvider(Provider<ForwardingListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        Set set = Collections.singleton(new ExecutorTask<>(this.listenerProvider.get(), ExecutorPools.inlineExecutor));
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
