package garteto.ads;

/**
 * A loader registered by name.
 */
public interface RegisteredLoader {
}
