package garteto.ads;

/**
 * Takes a value when it is ready.
 */
public interface ResultSink<T> {
    void accept(T value);
}
