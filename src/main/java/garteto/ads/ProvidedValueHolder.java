package garteto.ads;

/**
 * A value ComponentLoaderFactory hands to each ComponentLoader it builds. Nothing in this tree
 * reads it yet.
 */
public interface ProvidedValueHolder {
}
