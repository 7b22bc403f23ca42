package garteto.ads;

/**
 * A listener of store events, bound into a set only while verbose logging is on.
 */
public interface SetBindingSource {
}
