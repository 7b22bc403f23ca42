/*
 * An extension schema keyed by field descriptors: extension sets are read straight from the
 * message, and extension lookup by number goes through the registry's map.
 */
package garteto.ads;

import java.io.IOException;
import java.util.Map;

import garteto.measurement2.InstallListener;

/**
 * Extension schema keyed by GeneratedMessage.FieldDescriptor. Every message passed in is cast to
 * GeneratedMessage.MessageType, so any other message type fails with ClassCastException.
 */
public final class ExtensionSchema2 extends ExtensionSchema3<GeneratedMessage.FieldDescriptor> {

    @Override
    public final FieldSet<GeneratedMessage.FieldDescriptor> getExtensions(Object message) {
        // Returns the FieldSet the message already holds, with no copy made here.
        return ((GeneratedMessage.MessageType) message).getExtensions();
    }

    @Override
    public final <UT, UB> UB parseField(Reader reader, Object defaultInstance, ExtensionRegistry extensions, FieldSet<GeneratedMessage.FieldDescriptor> extensionFields, UB unknownFields, FieldMerger<UT, UB> unknownFieldSetLiteSchema) throws IOException {
        InstallListener.Extension fieldSetEntry = (InstallListener.Extension) defaultInstance;
        throw new NoSuchMethodError();
    }

    @Override
    public final int computeEntrySize(Map.Entry<?, ?> entry) {
        GeneratedMessage.FieldDescriptor descriptor = (GeneratedMessage.FieldDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtension(Marker2 writer, Map.Entry<?, ?> extension) throws IOException {
        GeneratedMessage.FieldDescriptor descriptor = (GeneratedMessage.FieldDescriptor) extension.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final Object findExtensionByNumber(ExtensionRegistry extensionRegistry, SerializableMessage defaultInstance, int fieldNumber) {
        // The key pairs the containing message's default instance with the field number, so the
        // same number under two different message types resolves to different extensions. The
        // result is cast to InstallListener.Extension, and any other stored type fails with
        // ClassCastException.
        return (InstallListener.Extension) extensionRegistry.extensionsByNumber.get(new ExtensionRegistry.Key(defaultInstance, fieldNumber));
    }
}
