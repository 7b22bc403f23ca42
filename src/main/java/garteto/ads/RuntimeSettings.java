package garteto.ads;

/**
 * The runtime settings of loaders.
 */
public interface RuntimeSettings {
}
