/*
 * Provider that builds a new LifecycleListenerSet on each get() from the set of OverlayListener
 * executor tasks returned by the injected provider.
 */
package garteto.ads;

import java.util.Set;

import garteto.overlay.OverlayListener;

public final class LifecycleListenerSetFactory implements Provider {
    public final Provider<Set<ExecutorTask<OverlayListener>>> providers;

    public LifecycleListenerSetFactory(Provider<Set<ExecutorTask<OverlayListener>>> provider) {
        this.providers = provider;
    }

    @Override
    public final Object get() {
        return new LifecycleListenerSet(this.providers.get());
    }
}
