/*
 * Supplies the owner's value field, read anew on each get, so later changes are seen.
 */
package garteto.ads;

public final class FieldSupplier implements Provider {
    public final FieldHolder owner;

    public FieldSupplier(FieldHolder holder) {
        this.owner = holder;
    }

    @Override // garteto.ads.Provider4
    public final Object get() {
        return this.owner.value;
    }
}
