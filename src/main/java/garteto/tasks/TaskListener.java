/*
 * Combines the three outcome listeners with Object results, so one object can receive success,
 * failure or cancellation.
 */
package garteto.tasks;

public interface TaskListener extends OnCanceledListener, OnFailureListener, OnSuccessListener<Object> {
}
