package garteto.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import garteto.lifecycle.CallbackHostFragment;

/**
 * The task implementation: settles once through trySetResult, trySetException or
 * trySetCancelled, then hands itself to every queued listener.
 */
public final class TaskImpl<TResult> extends TaskResult<TResult> {

    public final Object lock = new Object();

    public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();

    @GuardedBy("mLock")
    public boolean complete;

    public volatile boolean cancelled;

    @GuardedBy("mLock")
    public TResult result;

    @GuardedBy("mLock")
    public Exception exception;

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.cancelled && this.exception == null;
        }
    }

    /**
     * Throws while the task is pending, CancellationException when it was cancelled and a
     * TaskContinuationException wrapping the failure when it failed.
     */
    @Override
    public final TResult getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.cancelled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new TaskContinuationException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final TaskResult<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.listenerQueue.add(new OnSuccessDispatcher<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final TaskResult<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.listenerQueue.add(new OnFailureDispatcher<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final TaskResult<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        this.listenerQueue.add(new OnCanceledDispatcher<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final TaskResult<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.listenerQueue.add(new OnCompleteDispatcher<>(executor, listener));
        dispatchIfComplete();
        return this;
    }

    @Override
    public final <TContinuationResult> TaskResult<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> continuationTask = new TaskImpl<>();
        this.listenerQueue.add(new ContinuationExecutor<>(executor, continuation, continuationTask));
        dispatchIfComplete();
        return continuationTask;
    }

    @Override
    public final <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TaskResult<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> continuationTask = new TaskImpl<>();
        this.listenerQueue.add(new ContinuationListener<>(executor, continuation, continuationTask));
        dispatchIfComplete();
        return continuationTask;
    }

    @Override
    public final <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> continuationTask = new TaskImpl<>();
        this.listenerQueue.add(new ChainedTask<>(executor, continuation, continuationTask));
        dispatchIfComplete();
        return continuationTask;
    }

    public final boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    public final boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.cancelled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }

    /**
     * Hands a settled task to the listeners queued so far; a pending task keeps them until it
     * settles.
     */
    public final void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Listeners waiting for the task; each is handed the task once and then dropped.
     */
    public static final class ListenerQueue<TResult> {

        public final Object lock = new Object();

        @GuardedBy("mLock")
        public Queue<Task<TResult>> queue;

        @GuardedBy("mLock")
        public boolean flushing;

        public final void add(Task<TResult> listener) {
            synchronized (this.lock) {
                if (this.queue == null) {
                    this.queue = new ArrayDeque<>();
                }
                this.queue.add(listener);
            }
        }

        public final void flush(TaskResult<TResult> task) {
            synchronized (this.lock) {
                // A flush already running on another call takes the listeners added meanwhile.
                if (this.queue == null || this.flushing) {
                    return;
                }
                this.flushing = true;
            }
            while (true) {
                Task<TResult> listener;
                synchronized (this.lock) {
                    listener = this.queue.poll();
                    if (listener == null) {
                        this.flushing = false;
                        return;
                    }
                }
                listener.addOnCompleteListener(task);
            }
        }
    }

    /**
     * Detaches the listeners tied to an activity when that activity stops; registered on the
     * activity's CallbackHostFragment under "TaskOnStopCallback".
     */
    public static class StopCallback extends LifecycleCallback {

        @GuardedBy("mLock")
        public final List<WeakReference<Task<?>>> listeners = new ArrayList<>();

        public StopCallback(CallbackHostFragment fragment) {
            fragment.callbacks.put("TaskOnStopCallback", this);
        }

        public final void track(Task<?> listener) {
            synchronized (this.listeners) {
                this.listeners.add(new WeakReference<>(listener));
            }
        }

        @Override
        public void onStop() {
            synchronized (this.listeners) {
                for (WeakReference<Task<?>> reference : this.listeners) {
                    Task<?> listener = reference.get();
                    if (listener != null) {
                        listener.cancel();
                    }
                }
                this.listeners.clear();
            }
        }
    }
}
