/*
 * Supplies the shared empty extension registry. getEmptyRegistry first asks
 * FullRegistryLookup.registryClass for its own getEmptyRegistry by reflection. It falls back to
 * EMPTY_REGISTRY when that class is null or the call fails.
 */
package garteto.protobuf;

import java.util.Collections;
import java.util.HashMap;

public class ExtensionRegistryLite {

    public static final ExtensionRegistryLite EMPTY_REGISTRY;
    static {
        try {
            // A missing class is ignored, and EMPTY_REGISTRY is built either way.
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
        EMPTY_REGISTRY = new ExtensionRegistryLite(true);
    }
    public ExtensionRegistryLite() {
        new HashMap<>();
    }

    // Prefers the empty registry of the looked-up registry class when it is available
    public static ExtensionRegistryLite getEmptyRegistry() {
        Class<?> registryClass = FullRegistryLookup.registryClass;
        if (registryClass != null) {
            try {
                // Any failure, including a returned object that is not an ExtensionRegistryLite,
                // drops through to the local fallback.
                return (ExtensionRegistryLite) registryClass.getMethod("getEmptyRegistry").invoke(null);
            } catch (Exception e) {
            }
        }
        return EMPTY_REGISTRY;
    }

    public ExtensionRegistryLite(boolean empty) {
        Collections.emptyMap();
    }
}
