package garteto.ads;

import java.util.concurrent.Executor;

/**
 * A loader that is started on its executor.
 */
public abstract class StartableLoader {
    public final Executor executor;

    public StartableLoader(Executor executor) {
        this.executor = executor;
    }

    public abstract void load();
}
