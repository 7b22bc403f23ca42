/*
 * Wraps cache setup in a Callable: call() reads the fragment's config version string and context,
 * builds a ConfigurableCache with the flag false, and returns it inside a new ExecutorHolder.
 */
package garteto.core;

import java.util.concurrent.Callable;

import garteto.ads.ConfigurableCache;
import garteto.ads.ExecutorHolder;

public final class LoadTask implements Callable {
    public final AudioCutterFragment source;

    public LoadTask(AudioCutterFragment source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        AudioCutterFragment source = this.source;
        ConfigurableCache reader = ConfigurableCache.create(source.config.versionString, source.context, false);
        return new ExecutorHolder(reader);
    }
}
