package garteto.initialization;

/**
 * Completes a task's state when its initialization was cancelled.
 */
public class InitCancelledException extends RuntimeException {
    public InitCancelledException(final String message) {
        super(message);
    }
}
