package garteto.ads;

/**
 * The measurement core's extension registry under the SDK's name.
 */
public class ExtensionRegistry extends garteto.measurement2.ExtensionRegistry {
    public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry();

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }
}
