/*
 * Supplies a new EmptyJsonProvider on every get() call, checked with AdLog.checkNotNull before
 * return.
 */
package garteto.ads;

public final class EmptyFactory implements Provider {

    @Override
    public final Object get() {
        final EmptyJsonProvider provider = new EmptyJsonProvider();
        AdLog.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
