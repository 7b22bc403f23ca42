/*
 * An unchecked wrapper; continuation runners unwrap its cause when that cause is an Exception.
 */
package garteto.tasks;

public class TaskContinuationException extends RuntimeException {
    public TaskContinuationException(Throwable cause) {
        super(cause);
    }
}
