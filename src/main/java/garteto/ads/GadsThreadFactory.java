/*
 * Thread factory that lets the default Executors factory create each thread, then renames it
 * "gads-" followed by a counter.
 */
package garteto.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCounter;

    public GadsThreadFactory() {
        defaultFactory = Executors.defaultThreadFactory();
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        // getAndIncrement starts at 1 and is atomic, so concurrent calls still get distinct names:
        // gads-1, gads-2, and so on.
        int i = threadCounter.getAndIncrement();
        thread.setName(new StringBuilder(16).append("gads-").append(i).toString());
        return thread;
    }
}
