/*
 * Callable that wraps the provider's source field in a new RenderBundleWriter each time it is
 * called.
 */
package garteto.ads;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final AsyncResultProvider source;

    public SourceCallable(AsyncResultProvider provider) {
        this.source = provider;
    }

    @Override
    public final Object call() {
        // Reads source.source when called, not when constructed.
        AsyncResultProvider source = this.source;
        return new RenderBundleWriter(source.source);
    }
}
