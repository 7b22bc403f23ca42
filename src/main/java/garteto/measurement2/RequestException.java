package garteto.measurement2;

/**
 * The values a decoding step hands back besides the new position: a decoded int or object, and
 * the extensions the decoding knows.
 */
public final class RequestException {
    public final ExtensionRegistry extensionRegistry;
    public int int1;
    public long long1;
    public Object object1;

    public RequestException() {
        this(ExtensionRegistry.getDefault());
    }

    public RequestException(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
