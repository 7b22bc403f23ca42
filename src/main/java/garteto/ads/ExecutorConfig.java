package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Holds the executor and parser config exactly as given, without null checks.
 */
public final class ExecutorConfig {
    public final Executor executor;
    public final AdAssetParser config;

    public ExecutorConfig(Executor executor, AdAssetParser config) {
        this.executor = executor;
        this.config = config;
    }
}
