/*
 * Receives the exception of a failed task.
 */
package garteto.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
