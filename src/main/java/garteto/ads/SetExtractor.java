/*
 * Provider that returns the ListenerModule's own listeners set on each get(), handing back the
 * field's current instance rather than a copy.
 */
package garteto.ads;

import java.util.Set;

public final class SetExtractor implements Provider {
    public final ListenerModule source;

    public SetExtractor(ListenerModule listenerModule) {
        this.source = listenerModule;
    }

    @Override
    public final Object get() {
        Set<ExecutorTask<ModuleListener>> listeners = this.source.listeners;
        AdLog.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
