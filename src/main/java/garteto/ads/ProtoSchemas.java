package garteto.ads;

public final class ProtoSchemas {

    public static final UnsafeAccessor fullSchema;
    public static final UnsafeAccessor liteSchema;

    static {
        UnsafeAccessor schema = null;
        try {
            // Loaded by name so only the lite runtime is required; any exception, not just a
            // missing class, leaves it null.
            schema = (UnsafeAccessor) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        // Stays null when the full protobuf runtime is not present
        fullSchema = schema;
        liteSchema = new LiteMapFieldSchema();
    }
}
