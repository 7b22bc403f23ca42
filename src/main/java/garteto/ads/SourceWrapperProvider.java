/*
 * Provider that wraps the supplier's current value in a new SourceWrapper on each get, with no
 * null check.
 */
package garteto.ads;

public final class SourceWrapperProvider implements Provider {

    public final Provider<NullableHolder> sourceSupplier;

    public SourceWrapperProvider(Provider<NullableHolder> sourceSupplier) {
        this.sourceSupplier = sourceSupplier;
    }

    @Override
    public final Object get() {
        return new SourceWrapper(sourceSupplier.get());
    }
}
