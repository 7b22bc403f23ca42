/*
 * Supplies the AdComponent held by the injected AdComponentHolder, read afresh on each get(), and
 * passes it through AdLog.checkNotNull before returning it; the EmptyTag argument is ignored.
 */
package garteto.ads;

public final class AdComponentProvider implements Provider4 {
    public final Provider<AdComponentHolder> provider;

    public AdComponentProvider(EmptyTag emptyTag, Provider<AdComponentHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdComponent value = this.provider.get().value;
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
