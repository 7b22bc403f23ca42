package garteto.ads;

/**
 * Settings of a service bundle.
 */
public interface Settings {
}
