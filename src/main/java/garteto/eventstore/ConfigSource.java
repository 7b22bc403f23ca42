package garteto.eventstore;

/**
 * The fourth input of the event store EventStoreConfigProvider builds.
 */
public interface ConfigSource {
}
