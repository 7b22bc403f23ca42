package garteto.ads;

/**
 * The crypto a protected media stream is decrypted with.
 */
public interface Output {
}
