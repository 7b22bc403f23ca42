package garteto.ads;

import android.content.Context;

import java.util.Set;

/**
 * Builds a new VisitorDispatcher over the provided active-view visitors on each get(). The context
 * and config are taken but not read: nothing in this tree shows what the dispatcher does with them.
 */
public final class EventLoader implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Set<ExecutorTask<EventVisitor>>> visitorsProvider;
    public final Provider<AdConfig> configProvider;

    public EventLoader(final Provider<Context> contextProvider, final Provider<Set<ExecutorTask<EventVisitor>>> visitorsProvider, final Provider<AdConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.visitorsProvider = visitorsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new VisitorDispatcher(this.visitorsProvider.get());
    }
}
