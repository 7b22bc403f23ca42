package garteto.ads;

/**
 * A session in which protected media is decrypted with a T.
 */
public interface Sequence<T extends Output> {
}
