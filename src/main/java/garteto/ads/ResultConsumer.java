package garteto.ads;

/**
 * Takes a value.
 */
public interface ResultConsumer<T> {
    void accept(T value);
}
