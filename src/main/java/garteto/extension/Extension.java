package garteto.extension;

/**
 * Marks an object the SDK hands on as an extension of its own.
 */
public interface Extension {
}
