package garteto.ads;

/**
 * The components a service holder serves.
 */
public interface ServiceRegistry {
}
