package garteto.ads;

import java.util.concurrent.Executor;

/**
 * The active-view service of a video ad: the executor its updates run on, the updater and its configuration.
 */
public final class AdService {
    public final Executor executor;
    public final ActiveViewUpdater2 updater;
    public final ServiceConfig config;

    public AdService(Executor executor, ActiveViewUpdater2 updater, ServiceConfig config) {
        this.executor = executor;
        this.updater = updater;
        this.config = config;
    }
}
