/*
 * Creates a single-thread executor and returns it as a ListeningExecutorService on each get()
 * call, wrapping the service when it is not already one.
 */
package garteto.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import garteto.LPt4.e81;
import garteto.LPt4.h81;

public final class ExecutorProvider implements Provider {

    @Override
    public Object get() {
        ListeningExecutorService value;

        ExecutorKind kind = InstanceHolder2.instance;
        // With core and maximum size 1 and an unbounded queue, tasks run one at a time in
        // submission order and the pool never rejects work for lack of room.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory());
        // Lets the only thread end after 60 seconds without work, so an idle pool holds no thread;
        // the next submit starts a new one.
        executor.allowCoreThreadTimeOut(true);
        // Hides the pool settings; this wrapper is neither listening nor scheduled, so the e81 branch is
        // taken.
        ExecutorService service = Executors.unconfigurableExecutorService(executor);
        if (service instanceof ListeningExecutorService) {
            value = (ListeningExecutorService) service;
        } else {
            // Services that can schedule are wrapped in h81, all others in e81.
            value = service instanceof ScheduledExecutorService ? new h81((ScheduledExecutorService) service) : new e81(service);
        }
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
