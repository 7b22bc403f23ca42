/*
 * Adds dependency tracking to BackgroundTask by forwarding the Dependent and Completable methods
 * to an embedded DependencyBase. DelegatingExecutor wraps each command in a PriorityFutureTask
 * whose delegate is the task itself. A DependencyQueue can then order the command and hold it back
 * using the task's priority and dependencies. getPriority is left to subclasses.
 */
package garteto.concurrent;

import java.util.Collection;
import java.util.concurrent.Executor;

public abstract class DependentTask<Params, Progress, Result>
        extends BackgroundTask<Params, Progress, Result>
        implements Dependent<Completable>, Prioritized, Completable {

    public final DependencyBase state = new DependencyBase();

    /**
     * Runs commands on the given executor, taking dependencies and priority from the task.
     */
    public static class DelegatingExecutor<Result> implements Executor {
        public final Executor executor;
        public final DependentTask task;

        public DelegatingExecutor(Executor executor, DependentTask task) {
            this.executor = executor;
            this.task = task;
        }

        @Override
        public void execute(final Runnable command) {
            PriorityFutureTask<Result> runnable = new PriorityFutureTask<Result>(command, null) {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends Dependent<Completable> & Prioritized & Completable> T getDelegate() {
                    // This override makes every forwarding method of the wrapper use the task
                    // rather than the DependencyBase the constructor picked for the bare command.
                    return (T) task;
                }
            };
            executor.execute(runnable);
        }
    }

    public boolean isFinished() {
        return state.isFinished();
    }

    public boolean dependenciesDone() {
        return state.dependenciesDone();
    }

    public int compareTo(Object other) {
        return Priority.compare(this, other);
    }

    public Collection<Completable> getDependencies() {
        return state.getDependencies();

    }

    @Override
    public void setException(Throwable exception) {
        state.setException(exception);
    }

    @Override
    public void setFinished(boolean finished) {
        state.setFinished(finished);
    }

    @Override
    public void addDependency(Completable parent) {
        // Dependencies can only be added while status is PENDING; later additions throw.
        if (status != Status2.PENDING) {
            throw new IllegalStateException("Must not add Dependency after task is running");
        }
        state.addDependency(parent);
    }

}
