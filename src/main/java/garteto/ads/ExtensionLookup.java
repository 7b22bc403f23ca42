package garteto.ads;

/**
 * {@link ExtensionRegistry} under the name some of the SDK's files use.
 */
public class ExtensionLookup extends ExtensionRegistry {
    public static final ExtensionLookup EMPTY_LOOKUP = new ExtensionLookup();

    public static ExtensionLookup getEmptyRegistry() {
        return EMPTY_LOOKUP;
    }
}
