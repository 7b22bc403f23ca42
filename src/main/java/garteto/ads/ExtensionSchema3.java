/*
 * Declares the extension-handling operations a message schema needs: sizing and writing extension
 * entries, finding extensions by field number, reading extension fields and reaching an object's
 * extension set.
 */
package garteto.ads;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema3<T extends Ordered<T>> {
    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    /**
     * Returns the unknown-field container, possibly a new one built through the merger, so callers
     * keep the returned value.
     */
    public abstract <UT, UB> UB parseField(Reader reader, Object obj, ExtensionRegistry extensionRegistry, FieldSet<T> extensions, UB unknownFields, FieldMerger<UT, UB> unknownFieldSchema) throws IOException;

    public abstract void serializeExtension(Marker2 writer, Map.Entry<?, ?> entry) throws IOException;

    public abstract Object findExtensionByNumber(ExtensionRegistry extensionRegistry, SerializableMessage serializableMessage, int i);

    public abstract FieldSet<T> getExtensions(Object obj);
}
