/*
 * A thread pool that works with a DependencyQueue so that work runs by priority and only after its
 * dependencies finish. execute and newTaskFor wrap plain work in PriorityFutureTask, so each
 * queued item carries dependency data. After each run, afterExecute marks the item finished and
 * asks the queue to release waiting dependents.
 */
package garteto.concurrent;

import android.annotation.TargetApi;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityThreadPool extends ThreadPoolExecutor {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    @SuppressWarnings("unchecked")
    public <T extends Runnable & Dependent & Completable & Prioritized> PriorityThreadPool(
            int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            DependencyQueue<T> workQueue,
            ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                (BlockingQueue<Runnable>) workQueue,
                threadFactory);
        // Once all core threads are started, ThreadPoolExecutor sends new work to the queue
        // instead of straight to a fresh thread. Work therefore passes the queue's priority and
        // dependency checks.
        this.prestartAllCoreThreads();
    }


    @Override
    public void afterExecute(Runnable r, Throwable t) {
        // The cast relies on execute and newTaskFor wrapping everything not already Completable.
        Completable c = (Completable) r;
        c.setFinished(true);
        // t is non-null only when the Runnable itself threw; a FutureTask keeps its own failures,
        // which reach the delegate through PriorityFutureTask.setException.
        if (t != null) {
            c.setException(t);
        }
        ((DependencyQueue<?>) this.getQueue()).promoteReady();
        super.afterExecute(r, t);
    }

    @Override
    @TargetApi(9)
    public void execute(Runnable runnable) {
        if (DependencyBase.isDependent(runnable)) {
            super.execute(runnable);
        } else {
            super.execute(new PriorityFutureTask<Object>(runnable, null));
        }
    }

    @Override
    public BlockingQueue<Runnable> getQueue() {
        return (DependencyQueue<?>) super.getQueue();
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable, T val) {
        RunnableFuture<T> task = null;
        task = new PriorityFutureTask<T>(runnable, val);
        return task;
    }

    @Override
    public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        RunnableFuture<T> task = null;
        task = new PriorityFutureTask<T>(callable);
        return task;
    }

    public static final class PriorityThreadFactory implements ThreadFactory {

        public final int priority;

        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Every thread gets the fixed name Queue and the priority given at construction.
            Thread result = new Thread(r);
            result.setPriority(priority);
            result.setName("Queue");
            return result;
        }

    }
}
