package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunner2 {
    public final Executor executor;
    public final ListenableFuture<AdLoadResult> configProvider;
    public final ScheduledExecutorService scheduler;
    /**
     * Volatile, so a change made on one thread is seen by the others. It starts true.
     */
    public volatile boolean running = true;

    public static void runTask(TaskRunner2 taskRunner2) {
        // The runner is wrapped in a TaskRunnable and handed to the shared inline executor.
        ExecutorPools.inlineExecutor.execute(new TaskRunnable(taskRunner2));
    }

    /**
     * Hands the runner a load's result. Stand-in: what the SDK does with it here is not shown in
     * this tree (DispatchTask, its only caller, is queued by nothing), so it does nothing.
     */
    public static void dispatch(TaskRunner2 owner, TaskResult result) {
    }

    public TaskRunner2(Executor executor, ScheduledExecutorService scheduledExecutorService, ListenableFuture<AdLoadResult> adFuture) {
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.configProvider = adFuture;
    }
}
