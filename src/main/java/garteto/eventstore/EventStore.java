package garteto.eventstore;

import garteto.dependency.StoreDependency;

/**
 * The event store EventStoreConfigProvider builds: it keeps its two store dependencies, its limits
 * and its config source.
 */
public final class EventStore {
    public final StoreDependency primary;
    public final StoreDependency secondary;
    public final EventStoreConfig config;
    public final ConfigSource source;

    public EventStore(StoreDependency primary, StoreDependency secondary, EventStoreConfig config, ConfigSource source) {
        this.primary = primary;
        this.secondary = secondary;
        this.config = config;
        this.source = source;
    }
}
