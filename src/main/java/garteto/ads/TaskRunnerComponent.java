/*
 * Interface exposing a worker value, a derived TaskRunnerComponent and an Executor.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public interface TaskRunnerComponent {
    ValueObject getWorker();

    TaskRunnerComponent withConfig();

    Executor getExecutor();
}
