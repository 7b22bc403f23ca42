package garteto.ads;

/**
 * What one decoding step over a byte array gives back beside the new position: the tag or int it
 * read, or the value it decoded, with the extension registry the message is parsed against.
 */
public final class Decoder {
    public final ExtensionRegistry extensionRegistry;
    public int tag;
    public Object value;

    public Decoder(ExtensionRegistry extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
