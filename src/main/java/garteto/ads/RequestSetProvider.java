package garteto.ads;

import java.util.Set;

/**
 * Has the view context turn the provided request tasks into a ListenerSet, anew on each get().
 */
public final class RequestSetProvider implements Provider {
    public final ViewContext viewContext;
    public final Provider<Set<ExecutorTask<Throwing>>> tasksProvider;

    public RequestSetProvider(final ViewContext viewContext, final Provider<Set<ExecutorTask<Throwing>>> tasksProvider) {
        this.viewContext = viewContext;
        this.tasksProvider = tasksProvider;
    }

    @Override
    public final Object get() {
        ListenerSet requests = this.viewContext.requestSet(this.tasksProvider.get());
        AdLog.checkNotNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
