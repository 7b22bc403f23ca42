/*
 * Receives the result of a successful task.
 */
package garteto.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
