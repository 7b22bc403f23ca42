/*
 * Wraps work into TaskRequest objects bound to one factory and tag, each starting with NULL_FUTURE
 * and an empty list.
 */
package garteto.ads;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    public final AbstractRequestFactory factory;
    public final Object tag;

    public TaskBuilder(AbstractRequestFactory xracerFactory, Object tag, AccessMarker marker) {
        this.factory = xracerFactory;
        this.tag = tag;
    }

    public final <O> TaskRequest<O> createTask(ListenableFuture<O> future) {
        // The given future is wrapped as is; nothing is submitted here.
        return new TaskRequest<>(this.factory, this.tag, AbstractRequestFactory.NULL_FUTURE, Collections.emptyList(), future);
    }

    public final <O> TaskRequest<O> createTaskFromCallable(Callable<O> callable, ListeningExecutorService executor) {
        // The callable is submitted right away, so it may already be running before the
        // TaskRequest exists.
        return new TaskRequest<>(this.factory, this.tag, AbstractRequestFactory.NULL_FUTURE, Collections.emptyList(), executor.submit(callable));
    }

    public final TaskRequest<?> createTaskFromListener(RemoteRunnable listener, ListeningExecutorService executor) {
        // Adapts the runnable through RunnableCallable, then submits it the same way.
        return createTaskFromCallable(new RunnableCallable(listener), executor);
    }
}
