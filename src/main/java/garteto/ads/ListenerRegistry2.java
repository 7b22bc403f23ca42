/*
 * Keeps a map from each listener to the Executor it must be called on. The map is filled from
 * ExecutorTask pairs at construction and by later registration. forEachListener posts one
 * ListenerRunnable per listener onto that listener's executor, and every method synchronizes on
 * the registry.
 */
package garteto.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry2<ListenerT> {
    @GuardedBy("this")
    public final Map<ListenerT, Executor> listenersToExecutors = new HashMap<>();

    public ListenerRegistry2(Set<ExecutorTask<ListenerT>> tasks) {
        registerAll(tasks);
    }

    public final synchronized void register(ExecutorTask<ListenerT> task) {
        put(task.listener, task.executor);
    }

    public final synchronized void put(ListenerT listener, Executor executor) {
        // Registering the same listener again keeps a single entry, and the newest executor
        // replaces the old one.
        this.listenersToExecutors.put(listener, executor);
    }

    public final synchronized void registerAll(Set<ExecutorTask<ListenerT>> tasks) {
        for (ExecutorTask<ListenerT> task : tasks) {
            register(task);
        }
    }

    public final synchronized void forEachListener(ThrowingListener<ListenerT> throwingListener) {
        for (Map.Entry<ListenerT, Executor> entry : this.listenersToExecutors.entrySet()) {
            ListenerT listener = entry.getKey();
            // The registry lock is held only while work is posted. The listener itself runs
            // whenever its executor runs it, possibly on another thread.
            entry.getValue().execute(new ListenerRunnable(throwingListener, listener));
        }
    }
}
