/*
 * Builds the shared executors once, at class initialization, and exposes them as static fields.
 * Each pool except the scheduled one is wrapped by wrapExecutor as a ListeningExecutorService.
 * Every pool gets its own thread factory, named Default, Loader, Activeview or Schedule.
 */
package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import garteto.tasks.DirectExecutor;

public final class ExecutorPools {

    public static final ListeningExecutorService defaultExecutor;
    public static final ListeningExecutorService loaderExecutor;
    public static final ListeningExecutorService activeViewExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final ListeningExecutorService directExecutor;
    public static final ListeningExecutorService inlineExecutor;

    public static ListeningExecutorService wrapExecutor(Executor executor) {
        return new WrappedExecutor(executor, null);
    }

    static {
        // Core 2, no maximum and a SynchronousQueue: each task goes straight to an idle thread or
        // to a new one and is never queued. Threads beyond the core exit after 10 idle seconds.
        defaultExecutor = wrapExecutor(new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new AdWorkerThreadFactory("Default")));
        // Five fixed threads with an unbounded queue, so tasks beyond five wait instead of adding
        // threads. allowCoreThreadTimeOut lets even these threads exit after 10 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(5, 5, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(), new AdWorkerThreadFactory("Loader"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        loaderExecutor = wrapExecutor(threadPoolExecutor);
        // A single thread with a queue runs these tasks one at a time, in the order they were
        // submitted.
        ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue(), new AdWorkerThreadFactory("Activeview"));
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
        activeViewExecutor = wrapExecutor(threadPoolExecutor2);
        scheduledExecutor = new ScheduledThreadPoolExecutor(3, new AdWorkerThreadFactory("Schedule"));
        directExecutor = wrapExecutor(new DirectExecutor());
        inlineExecutor = wrapExecutor(InlineExecutor.INSTANCE);
    }
}
