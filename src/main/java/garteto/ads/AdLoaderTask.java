package garteto.ads;

/**
 * Made and initialized by AdLoaderCallable from its dependencies. Stand-in: what the SDK's task
 * sets up from them is not shown in this tree, so initialize() does nothing.
 */
public final class AdLoaderTask {
    public final AdLoaderCallable source;

    public AdLoaderTask(final AdLoaderCallable source) {
        this.source = source;
    }

    public final void initialize() {
    }
}
