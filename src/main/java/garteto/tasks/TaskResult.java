package garteto.tasks;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation: it settles once, with a result, an exception or a
 * cancel, and hands that outcome to the listeners and continuations added to it.
 */
public abstract class TaskResult<TResult> {

    /**
     * True once the task has settled, whatever the outcome.
     */
    public abstract boolean isComplete();

    /**
     * True when the task settled with a result, neither failed nor cancelled.
     */
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /**
     * The exception the task failed with, or null.
     */
    public abstract Exception getException();

    public abstract TaskResult<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract TaskResult<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract TaskResult<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract TaskResult<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /**
     * A task settled with the value the continuation maps this task to.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

    /**
     * A task settled like the task the continuation returns for this one.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TaskResult<TContinuationResult>> continuation);

    /**
     * Like continueWithTask, but only a successful task reaches the continuation; a failure or a
     * cancel passes straight on.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation);
}
