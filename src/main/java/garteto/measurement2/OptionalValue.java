package garteto.measurement2;

/**
 * A value that may be absent.
 */
public final class OptionalValue<T> {
    public static final OptionalValue<Object> ABSENT = new OptionalValue<>(null);
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) ABSENT;
    }

    public static <T> OptionalValue<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalValue<>(value);
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public final T get() {
        if (this.value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return this.value;
    }
}
