package garteto.ads;

import java.util.concurrent.Executor;

/**
 * The preloading pipeline AppOpenAdProvider builds: a buffered source, the loading source run on
 * an executor, the holder of the ads' listener and the loader's callback.
 */
public final class CachingAdSource<T> {
    public final BufferedAdSource<T> buffer;
    public final ExecutorAdSource<T> loader;
    public final AdListenerHolder holder;
    public final LoadCallback callback;
    public final Executor executor;

    public CachingAdSource(final BufferedAdSource<T> buffer, final ExecutorAdSource<T> loader, final AdListenerHolder holder, final LoadCallback callback, final Executor executor) {
        this.buffer = buffer;
        this.loader = loader;
        this.holder = holder;
        this.callback = callback;
        this.executor = executor;
    }
}
