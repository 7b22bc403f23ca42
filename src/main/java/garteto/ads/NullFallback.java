package garteto.ads;

/**
 * Fallback of a failed future: gives the value it was made with, whatever the failure.
 */
public final class NullFallback implements Converter<Object, Object> {
    public final Object value;

    public NullFallback(Object value) {
        this.value = value;
    }

    @Override
    public final Object convert(Object failure) {
        return this.value;
    }
}
