package garteto.ads;

/**
 * A value handler that keeps nothing it is handed.
 */
public final class NoOpValueHandler<T> implements ValueHandler<T> {
    @Override
    public final void add(T value) {
    }
}
