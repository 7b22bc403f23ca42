package garteto.ads;

/**
 * Makes a new, empty, mutable message of the type of a default instance.
 */
public interface Converter2 {
    Object newInstance(Object defaultInstance);
}
