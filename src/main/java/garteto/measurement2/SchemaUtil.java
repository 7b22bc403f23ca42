package garteto.measurement2;

/**
 * Merges the parts of one message into another.
 */
public final class SchemaUtil {
    public static <T, B> void mergeUnknownFields(UnknownFieldSchema<T, B> schema, Object target, Object source) {
        schema.setToMessage(target, schema.merge(schema.getFromMessage(target), schema.getFromMessage(source)));
    }

    public static <T> void mergeExtensions(ExtensionSchema<T> schema, Object target, Object source) {
        ExtensionSet extensions = schema.getExtensions(source);
        if (!extensions.fields.isEmpty()) {
            schema.getMutableExtensions(target).mergeFrom(extensions);
        }
    }
}
