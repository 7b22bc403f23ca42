package garteto.ads;

/**
 * Runs when a new JS engine failed to load: the loader goes back to waiting for an engine, and the
 * failed one may be released.
 */
public final class LoadFailedCallback implements Runnable {
    public final InstreamAdLoader host;
    public final LoaderHandle loader;

    public LoadFailedCallback(InstreamAdLoader host, LoaderHandle loader) {
        this.host = host;
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (this.host.lock) {
            // 1 is the state of a loader that waits for its engine.
            this.host.state = 1;
            AdLog.info("Failed loading new engine. Marking new engine destroyable.");
            this.loader.markDestroyable();
        }
    }
}
