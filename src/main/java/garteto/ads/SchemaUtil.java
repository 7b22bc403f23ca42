package garteto.ads;

import garteto.measurement2.UnknownFields;

/**
 * Merges the parts of one message into another.
 */
public final class SchemaUtil {
    /**
     * Appends the source's unknown fields to the target's.
     */
    public static void mergeUnknownFields(FieldMerger<?, ?> schema, Object target, Object source) {
        UnknownFields fields = ((GeneratedMessage<?, ?>) source).unknownFields;
        if (fields != UnknownFields.DEFAULT_INSTANCE) {
            UnknownFields merged = (UnknownFields) schema.newBuilderFrom(target);
            for (int i = 0; i < fields.count; i++) {
                merged.storeField(fields.tags[i], fields.objects[i]);
            }
        }
    }

    public static <T extends Ordered<T>> void mergeExtensionFields(ExtensionSchema3<T> schema, Object target, Object source) {
        FieldSet<T> extensions = schema.getExtensions(source);
        if (!extensions.fields.isEmpty()) {
            ((FieldSet<T>) ((GeneratedMessage.MessageType<?, ?>) target).ensureExtensionsAreMutable()).mergeFrom(extensions);
        }
    }
}
