package garteto.ads;

/**
 * The work of a future's task: runs at most once, hands its result or failure to complete, and
 * can be interrupted while it runs.
 */
public abstract class InterruptibleTask<T> implements Runnable {
    public Thread runner;
    public boolean started;
    public boolean finished;
    public boolean interrupted;

    @Override
    public final void run() {
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.runner = Thread.currentThread();
        }
        boolean run = !isDone();
        T result = null;
        Throwable error = null;
        try {
            if (run) {
                result = runTask();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            synchronized (this) {
                this.runner = null;
                this.finished = true;
                // An interrupt meant for this task must not reach the thread's next work.
                if (this.interrupted) {
                    Thread.interrupted();
                }
            }
            if (run) {
                complete(result, error);
            }
        }
    }

    /**
     * Interrupts the thread running this task, if it runs now.
     */
    public final void interruptTask() {
        synchronized (this) {
            if (this.runner != null) {
                this.interrupted = true;
                this.runner.interrupt();
            }
        }
    }

    public final void interrupt() {
        interruptTask();
    }

    public abstract boolean isDone();

    public abstract T runTask() throws Exception;

    public abstract void complete(T result, Throwable error);

    public abstract String describe();

    @Override
    public final String toString() {
        String state;
        synchronized (this) {
            state = this.finished ? "running=[DONE]" : this.runner != null ? "running=[RUNNING ON " + this.runner.getName() + "]" : "running=[NOT STARTED YET]";
        }
        return state + ", " + describe();
    }
}
