/*
 * Provider that returns the ProvidedValue given at construction; a null value throws
 * NullPointerException before the checkNotNull call is reached.
 */
package garteto.ads;

public final class ValueProvider implements Provider {
    public final ProvidedValue value;

    public ValueProvider(ProvidedValue value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        ProvidedValue value = this.value;
        if (value == null) {
            throw null;
        }
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
