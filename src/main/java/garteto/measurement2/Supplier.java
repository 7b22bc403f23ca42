package garteto.measurement2;

/**
 * Produces a value of type T on each get call; implementations decide whether it is computed or
 * reused.
 */
public interface Supplier<T> {
    T get();
}
