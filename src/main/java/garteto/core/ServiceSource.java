package garteto.core;

/**
 * Where a service configuration's services come from.
 */
public interface ServiceSource {
}
