/*
 * Provider whose constructor ignores its source and whose get always returns null.
 */
package garteto.ads;

public final class EmptySupplier implements Provider {
    public EmptySupplier(SupplierSource supplierSource) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
