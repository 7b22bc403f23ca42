package garteto.ads;

/**
 * Turns a value, or a failure, into the value a future goes on with.
 */
public interface ResultTransform<F, T> extends Converter<F, T> {
    T apply(F input);

    /** A future's transform calls convert; it is apply. */
    @Override
    default T convert(F input) {
        return apply(input);
    }
}
