package garteto.ads;

/**
 * Work run on a background thread by a WorkerRunnable; the thread is kept while the work runs.
 */
public abstract class WorkerHost {
    public volatile Thread thread;

    public abstract void execute();
}
