package garteto.ads;

/**
 * An extension of the small hand-written messages: the extended message type and the type of the
 * extension's value.
 */
public final class ExtensionSchema<M extends CopyableState<M>, T> {
    public final Class<T> type;
    public final int tag;

    public ExtensionSchema(Class<T> type, int tag) {
        this.type = type;
        this.tag = tag;
    }
}
