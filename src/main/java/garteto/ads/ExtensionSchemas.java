/*
 * Holds the lite extension schema, always an ExtensionSchema2, and a full schema created by
 * reflection when the class loads. Any exception while finding or building that class leaves
 * fullSchema null.
 */
package garteto.ads;

public final class ExtensionSchemas {
    public static final ExtensionSchema3<?> fullSchema;
    public static final ExtensionSchema3<?> liteSchema = new ExtensionSchema2();

    static {
        ExtensionSchema3<?> extensionSchema = null;
        try {
            Class cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            extensionSchema = (ExtensionSchema3) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        fullSchema = extensionSchema;
    }
}
