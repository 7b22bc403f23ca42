package garteto.initialization;

/**
 * The work one initialization task runs in the background, by name, and where its result or
 * failure goes once the task is done.
 */
public abstract class TaskState<Result> {
    public Completion<Result> completion;

    public abstract String getName();

    /** Runs the work on the task's background thread and returns its result. */
    public abstract Result compute();

    /**
     * Told of the result, or of the failure, of the task.
     */
    public interface Completion<Result> {
        void set(Result result);

        void setException(Exception exception);
    }
}
