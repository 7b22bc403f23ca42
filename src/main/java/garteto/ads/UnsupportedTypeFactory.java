/*
 * Adapter lookup that has no adapters. hasAdapter always returns false, and getAdapterClass always
 * throws IllegalStateException.
 */
package garteto.ads;

public final class UnsupportedTypeFactory implements AdapterLookup {
    @Override
    public final SizeSpec getAdapterClass(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean hasAdapter(Class<?> cls) {
        return false;
    }
}
