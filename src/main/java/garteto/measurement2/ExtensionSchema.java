package garteto.measurement2;

/**
 * Reads and merges the extensions of messages.
 */
public abstract class ExtensionSchema<T> {
    public abstract ExtensionSet getExtensions(Object message);

    public abstract ExtensionSet getMutableExtensions(Object message);
}
