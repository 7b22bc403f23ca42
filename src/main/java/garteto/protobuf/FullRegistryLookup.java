package garteto.protobuf;

/**
 * Finds the full runtime's extension registry class, when that runtime is present.
 */
final class FullRegistryLookup {
    static final Class<?> registryClass = lookup();

    static Class<?> lookup() {
        try {
            return Class.forName(FullRegistryLookup.class.getPackage().getName() + ".ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
