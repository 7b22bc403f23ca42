/*
 * Creates a new ProvidedValue on every call and returns it typed as ProvidedValueHolder.
 */
package garteto.ads;

public final class ProvidedValueFactory implements InstanceFactory {
    @Override
    public final Object get() {
        ProvidedValue providedValue = new ProvidedValue();
        AdLog.checkNotNull(providedValue, "Cannot return null from a non-@Nullable @Provides method");
        return (ProvidedValueHolder) providedValue;
    }
}
