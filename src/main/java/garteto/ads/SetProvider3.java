package garteto.ads;

import java.util.Collections;
import java.util.Set;

/**
 * Gives the provided listener as the one member of its set, on the inline executor, in a new set on
 * every get(); the module is not kept.
 */
public final class SetProvider3 implements Provider {
    public final Provider<EventCallbacks> listenerProvider;

    public SetProvider3(RequestHandler module, Provider<EventCallbacks> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        Set set = Collections.singleton(new ExecutorTask<>(this.listenerProvider.get(), ExecutorPools.inlineExecutor));
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
