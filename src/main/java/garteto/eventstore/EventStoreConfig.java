package garteto.eventstore;

/**
 * The event store's limits; AutoEventStoreConfig holds their values.
 */
public abstract class EventStoreConfig {
}
