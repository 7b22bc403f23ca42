package garteto.dependency;

/**
 * A dependency of the event store's configuration.
 */
public interface StoreDependency {
}
