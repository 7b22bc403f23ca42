package garteto.ads;

/**
 * Takes values handed to it, such as loaded JS engines.
 */
public interface ValueHandler<T> {
    void add(T value);
}
