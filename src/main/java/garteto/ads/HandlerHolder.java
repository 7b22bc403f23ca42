package garteto.ads;

import java.util.Set;

import garteto.appevents.AppEventReceiver;

/**
 * Builds a new EventListenerSet over the provided set of listener tasks on every call.
 */
public final class HandlerHolder implements Provider {
    public final Provider<Set<ExecutorTask<AppEventReceiver>>> listenersProvider;

    public HandlerHolder(Provider<Set<ExecutorTask<AppEventReceiver>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final Object get() {
        return new EventListenerSet((Set) this.listenersProvider.get());
    }
}
