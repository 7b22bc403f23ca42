/*
 * Unchecked exception carrying only a message.
 */
package garteto.concurrent;

public class TaskException extends RuntimeException {

    public TaskException(String message) {
        super(message);
    }

}
