/*
 * Holds the lite schema, plus a full-runtime schema loaded by reflection once, when the class is
 * initialized. FULL_SCHEMA is null when that class cannot be instantiated, so callers must handle
 * null.
 */
package garteto.ads;

public final class SchemaLoader {
    public static final Converter2 FULL_SCHEMA;
    public static final Converter2 LITE_SCHEMA = new LiteSchemaImpl();

    // Returns null when the full runtime schema class is not available
    private static Converter2 loadSchemaForFullRuntime() {
        try {
            return (Converter2) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        FULL_SCHEMA = loadSchemaForFullRuntime();
    }
}
