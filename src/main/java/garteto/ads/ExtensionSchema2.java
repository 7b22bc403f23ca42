package garteto.ads;

import java.io.IOException;
import java.util.Map;

/**
 * Extension schema keyed by ProtoMessage.FieldDescriptor. Every message passed in is cast to
 * ProtoMessage.MessageType, so any other message type fails with ClassCastException.
 */
public final class ExtensionSchema2 extends ExtensionSchema3<ProtoMessage.FieldDescriptor> {

    @Override
    public final ExtensionFields<ProtoMessage.FieldDescriptor> getExtensions(Object message) {
        return ((ProtoMessage.MessageType) message).getExtensions();
    }

    @Override
    public final <UT, UB> UB parseField(FieldReader reader, Object defaultInstance, ExtensionLookup extensions, ExtensionFields<ProtoMessage.FieldDescriptor> extensionFields, UB unknownFields, FieldMerger<UT, UB> unknownFieldSetLiteSchema) throws IOException {
        ProtoMessage.FieldSetEntry fieldSetEntry = (ProtoMessage.FieldSetEntry) defaultInstance;
        throw new NoSuchMethodError();
    }

    @Override
    public final int computeEntrySize(Map.Entry<?, ?> entry) {
        ProtoMessage.FieldDescriptor descriptor = (ProtoMessage.FieldDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtension(Marker2 writer, Map.Entry<?, ?> extension) throws IOException {
        ProtoMessage.FieldDescriptor descriptor = (ProtoMessage.FieldDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object findExtensionByNumber(ExtensionLookup extensionRegistry, SerializableMessage defaultInstance, int fieldNumber) {
        // The key pairs the containing default instance with the field number. The same number
        // under two message types therefore resolves to different extensions.
        return (ProtoMessage.FieldSetEntry<?, ?>) extensionRegistry.extensions.get(new ExtensionLookup.ObjectIntKey(defaultInstance, fieldNumber));
    }
}
