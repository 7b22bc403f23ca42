/*
 * Provider that reads the value field of its BaseRequest on each get() call, so later changes to
 * that field show through.
 */
package garteto.ads;

public final class FieldSupplier2 implements Provider {
    public final BaseRequest source;

    public FieldSupplier2(BaseRequest baseRequest) {
        this.source = baseRequest;
    }

    @Override // garteto.ads.Provider
    public final Object get() {
        return this.source.value;
    }
}
