/*
 * Makes threads from the JDK default factory, gives each one the same fixed name and wraps its
 * work in a PriorityRunnable with priority 0.
 */
package garteto.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import garteto.common.ParcelWriter;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;

    public NamedThreadFactory(String name) {
        this.delegate = Executors.defaultThreadFactory();
        // The name is passed to ParcelWriter.requireNonNull before being stored.
        ParcelWriter.requireNonNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The priority wrapper runs inside the new thread, so the priority is applied to that
        // thread and not to the caller's.
        Thread newThread = this.delegate.newThread(new PriorityRunnable(runnable, 0));
        // Each thread gets the identical name; no counter is appended.
        newThread.setName(this.name);
        return newThread;
    }
}
