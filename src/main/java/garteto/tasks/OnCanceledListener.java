/*
 * Receives notice that a task was cancelled.
 */
package garteto.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
