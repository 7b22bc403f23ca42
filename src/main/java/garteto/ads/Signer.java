package garteto.ads;

/**
 * A primitive that signs data with a private key.
 */
public interface Signer {
}
