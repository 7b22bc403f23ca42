/*
 * Runs work off the main thread and reports its outcome on the main thread. The worker callable is
 * wrapped by mFuture: when the worker runs, it computes through the task's TaskState unless
 * cancelled and posts the value to HANDLER. When mFuture ends without the worker ever starting,
 * done() posts instead. HANDLER, bound to the main looper, resolves the state's completion with
 * the value or an InitCancelledException and marks the task FINISHED. The cancelled and
 * taskInvoked flags are shared across these threads to decide which path reports.
 */
package garteto.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import garteto.utils.AppUtils;
import garteto.initialization.InitCancelledException;
import garteto.initialization.TaskState;
import garteto.initialization.TracedTask;
import garteto.tracing.TraceSection;

public abstract class BackgroundTask<Params, Progress, Result> {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Sizes come from the processor count: with 4 processors the pool keeps 5 core threads and
     * grows to 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, is shared by all threads of the pool and rises by one per
            // thread created, so each name ends in a distinct number.
            return new Thread(r, AppUtils.startBuilder("AsyncTask #").append(mCount.getAndIncrement()).toString());
        }
    };

    /**
     * Bounded to 128 entries: ThreadPoolExecutor queues work before growing past its core size, so
     * extra threads start only when this queue is full. Work is rejected once the pool is at its
     * maximum and the queue is full.
     */
    public static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    /**
     * An {@link Executor} that can be used to execute tasks in parallel.
     */
    public static final Executor THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
            WORK_QUEUE, THREAD_FACTORY);

    /**
     * An {@link Executor} that executes tasks one at a time in serial
     * order.  This serialization is global to a particular process.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    /**
     * Keeps at most one of its tasks on THREAD_POOL_EXECUTOR at a time, in the order they were
     * offered.
     */
    public static class SerialExecutor implements Executor {
        public final LinkedList<Runnable> tasks = new LinkedList<Runnable>();
        public Runnable active;

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        // Runs in finally, so a task that throws still releases the next one.
                        scheduleNext();
                    }
                }
            });
            // Starts the chain only when nothing is running; otherwise the running task's finally
            // picks this one up.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            active = tasks.poll();
            if (active != null) {
                THREAD_POOL_EXECUTOR.execute(active);
            }
        }
    }

    public static class InternalHandler extends Handler {
        public InternalHandler() {
            super(Looper.getMainLooper());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void handleMessage(Message msg) {
            // Only MESSAGE_POST_RESULT is sent, by postResult. The task is cast to TracedTask
            // below, so every task posting here must be one.
            TaskResult result = (TaskResult) msg.obj;
            BackgroundTask task;
            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    task = result.task;
                    Object data = result.data[0];
                    // A task cancelled before the message is handled fails its completion even if
                    // a value was computed.
                    if (task.cancelled.get()) {
                        TaskState state = ((TracedTask) task).taskState;
                        String message = state.getName() + " Initialization was cancelled";
                        InitCancelledException exception = new InitCancelledException(message);
                        state.completion.setException(exception);
                    } else {
                        TaskState state = ((TracedTask) task).taskState;
                        state.completion.set(data);
                    }
                    task.status = Status2.FINISHED;
                    break;
            }
        }
    }

    private static final int MESSAGE_POST_RESULT = 0x1;
    public static final InternalHandler HANDLER = new InternalHandler();

    public volatile Status2 status = Status2.PENDING;

    /**
     * Set by cancel() before the future is cancelled, so both the worker and the handler see it.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Set at the start of the worker; mFuture.done() posts only while this is still false, so each
     * run reports once.
     */
    public final AtomicBoolean taskInvoked = new AtomicBoolean();

    public static class TaskResult<Data> {
        public final BackgroundTask task;
        public final Data[] data;

        public TaskResult(BackgroundTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    public enum Status2 {
        /**
         * Indicates that the task has not been executed yet.
         */
        PENDING,
        /**
         * Indicates that the task is running.
         */
        RUNNING,
        /**
         * Indicates that the result of the task has been delivered.
         */
        FINISHED,
    }

    public static abstract class WorkerCallable<Params, Result> implements Callable<Result> {
        public Params[] params;
    }

    public final WorkerCallable<Params, Result> worker =
            new WorkerCallable<Params, Result>() {
                @Override
                public Result call() throws Exception {
                    // Marking invocation first stops done() from posting a second result for this
                    // run.
                    taskInvoked.set(true);

                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // The work itself is done by the task's state, traced as "doInBackground"
                    // and skipped when the task was cancelled.
                    TracedTask task = (TracedTask) BackgroundTask.this;
                    Object result = null;
                    TraceSection trace = task.startTrace("doInBackground");
                    try {
                        // A task cancelled before this point skips compute and posts null, which
                        // the handler turns into a cancellation.
                        if (!task.cancelled.get()) {
                            result = task.taskState.compute();
                        }
                    } catch (Exception e) {
                        // The completion gets the failure here, because rethrowing leaves call()
                        // without reaching postResult.
                        task.taskState.completion.setException(e);
                        throw e;
                    } finally {
                        trace.end();
                    }
                    return postResult((Result) result);
                }
            };

    public final FutureTask<Result> mFuture =
            new FutureTask<Result>(worker) {
                @Override
                public void done() {
                    try {
                        // done() runs only after the future completes, so get() does not block; it
                        // throws if the work failed or was cancelled.
                        Result result = get();
                        if (!taskInvoked.get()) {
                            postResult(result);
                        }
                    } catch (InterruptedException e) {
                        Log.w("AsyncTask", e);
                    } catch (ExecutionException e) {
                        throw new RuntimeException("An error occured while executing doInBackground()",
                                e.getCause());
                    } catch (CancellationException e) {
                        // Cancelled before the worker started: still post, so the handler reports
                        // the cancellation.
                        if (!taskInvoked.get()) {
                            postResult(null);
                        }
                    }
                }
            };

    /**
     * Wraps the value with this task in a TaskResult and queues it to the main thread. It returns
     * the same value so the worker can return it.
     */
    public final Result postResult(Result result) {
        @SuppressWarnings("unchecked")
        Message message = HANDLER.obtainMessage(MESSAGE_POST_RESULT,
                new TaskResult<Result>(this, result));
        message.sendToTarget();
        return result;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before cancelling the future so that a worker not yet past its check
        // skips compute.
        cancelled.set(true);
        return mFuture.cancel(mayInterruptIfRunning);
    }
}
