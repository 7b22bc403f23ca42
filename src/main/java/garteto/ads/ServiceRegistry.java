package garteto.ads;

/**
 * The components a service holder serves.
 */
public interface ServiceRegistry {
    /** Destroys the components (ServiceDestroyer runs this). */
    void destroy();
}
