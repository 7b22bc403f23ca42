/*
 * Groups six collaborators, set once in the constructor, as public final fields. The field names
 * do not match their types; for example, config holds an Analytics and storage holds a Scheduler.
 */
package garteto.ads;

public final class ModuleDependencies {

    public final AdRequestParams3 dataSource;
    public final AdConfig cache;
    public final Analytics config;
    public final ListenerSet listener;
    public final Scheduler storage;
    public final Metrics logger;

    public ModuleDependencies(AdRequestParams3 dataSource, AdConfig cache, Analytics config,
                              ListenerSet listener, Scheduler storage, Metrics logger) {
        this.dataSource = dataSource;
        this.cache = cache;
        this.config = config;
        this.listener = listener;
        this.storage = storage;
        this.logger = logger;
    }

}
