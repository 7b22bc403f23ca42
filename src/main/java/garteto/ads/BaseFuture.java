package garteto.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future completed once, by set, setException, setFuture or cancel. Listeners added before
 * completion run when it completes, those added later run at once; each on its own executor.
 */
public abstract class BaseFuture<V> extends FailureAccessFuture implements ListenableFuture<V> {

    /**
     * Marks a future whose completion is managed by this class, so its state can be copied
     * directly.
     */
    public interface Trusted<V> extends ListenableFuture<V> {
    }

    /**
     * The value of a cancelled future.
     */
    public static final class CancelledState {
        public final boolean wasInterrupted;
        @NullableDecl public final Throwable cause;

        public CancelledState(boolean wasInterrupted, @NullableDecl Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    /**
     * The value of a failed future.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            if (exception == null) {
                throw new NullPointerException();
            }
            this.exception = exception;
        }
    }

    /**
     * The value while this future waits for another one handed to setFuture.
     */
    public static final class SetFuture implements Runnable {
        public final BaseFuture<?> owner;
        public final ListenableFuture<?> future;

        public SetFuture(BaseFuture<?> owner, ListenableFuture<?> future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public final void run() {
            if (this.owner.value == this) {
                this.owner.complete(getFutureValue(this.future), this);
            }
        }
    }

    public static final Object NULL = new Object();

    @NullableDecl public volatile Object value;
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(@NullableDecl V value) {
        return complete(value == null ? NULL : value, null);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable), null);
    }

    /**
     * Completes this future as the given future completes. Cancelling this future then cancels
     * the given one.
     */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (future == null) {
            throw new NullPointerException();
        }
        SetFuture pending;
        synchronized (this) {
            if (this.value != null) {
                if (this.value instanceof CancelledState) {
                    future.cancel(((CancelledState) this.value).wasInterrupted);
                }
                return false;
            }
            if (future.isDone()) {
                pending = null;
            } else {
                pending = new SetFuture(this, future);
                this.value = pending;
            }
        }
        if (pending == null) {
            return complete(getFutureValue(future), null);
        }
        future.addListener(pending, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = this.value;
        if (!complete(new CancelledState(mayInterruptIfRunning, new CancellationException("Future.cancel() was called.")), current instanceof SetFuture ? current : null)) {
            return false;
        }
        if (current instanceof SetFuture) {
            ((SetFuture) current).future.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        Object current = this.value;
        return current != null && !(current instanceof SetFuture);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return getDoneValue(this.value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return getDoneValue(this.value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (this) {
            if (this.listeners != null) {
                this.listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    /**
     * True when this future was cancelled with mayInterruptIfRunning set.
     */
    public final boolean wasInterrupted() {
        Object current = this.value;
        return current instanceof CancelledState && ((CancelledState) current).wasInterrupted;
    }

    @Override
    @NullableDecl
    public final Throwable tryInternalFastPathGetFailure() {
        Object current = this.value;
        return current instanceof Failure ? ((Failure) current).exception : null;
    }

    /**
     * Called once after this future completes, before its listeners run.
     */
    public void done() {
    }

    /**
     * Called when this future is cancelled with mayInterruptIfRunning set.
     */
    public void interruptTask() {
    }

    /**
     * Describes a future that is not done yet, for toString; null adds nothing.
     */
    @NullableDecl
    public String pendingToString() {
        Object current = this.value;
        if (current instanceof SetFuture) {
            return "setFuture=[" + ((SetFuture) current).future + "]";
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString()).append("[status=");
        Object current = this.value;
        if (current instanceof CancelledState) {
            sb.append("CANCELLED");
        } else if (current instanceof Failure) {
            sb.append("FAILURE, cause=[").append(((Failure) current).exception).append("]");
        } else if (isDone()) {
            sb.append("SUCCESS, result=[").append(current == NULL ? null : current).append("]");
        } else {
            sb.append("PENDING");
            String pending = pendingToString();
            if (pending != null && !pending.isEmpty()) {
                sb.append(", info=[").append(pending).append("]");
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Stores the final value if this future is still open (or waits on the given expected
     * SetFuture), then runs done and the listeners. False when it was already complete.
     */
    public final boolean complete(Object newValue, @NullableDecl Object expected) {
        List<Object[]> toRun;
        synchronized (this) {
            Object current = this.value;
            if (current != expected) {
                return false;
            }
            this.value = newValue;
            toRun = this.listeners;
            this.listeners = null;
            notifyAll();
        }
        if (newValue instanceof CancelledState && ((CancelledState) newValue).wasInterrupted) {
            interruptTask();
        }
        done();
        for (Object[] pair : toRun) {
            execute((Runnable) pair[0], (Executor) pair[1]);
        }
        return true;
    }

    public static Object getFutureValue(ListenableFuture<?> future) {
        if (future instanceof BaseFuture) {
            Object v = ((BaseFuture<?>) future).value;
            if (v instanceof CancelledState && ((CancelledState) v).wasInterrupted) {
                return new CancelledState(false, ((CancelledState) v).cause);
            }
            return v;
        }
        if (future.isCancelled()) {
            return new CancelledState(false, new CancellationException());
        }
        try {
            Object v = getUninterruptibly(future);
            return v == null ? NULL : v;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new CancelledState(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    public static <T> T getUninterruptibly(java.util.concurrent.Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private V getDoneValue(Object current) throws ExecutionException {
        if (current instanceof CancelledState) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((CancelledState) current).cause);
            throw e;
        }
        if (current instanceof Failure) {
            throw new ExecutionException(((Failure) current).exception);
        }
        return current == NULL ? null : (V) current;
    }

    private static void execute(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            android.util.Log.e("Ads", "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }
}
