package garteto.ads;

/** The key manager of a private key type, whose keys also have a public key. */
public interface PrimitiveSupplier<P> extends KeyManager<P> {
}
