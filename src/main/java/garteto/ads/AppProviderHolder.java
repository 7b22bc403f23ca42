/*
 * Supplies a new EmptySignalProvider on each get, but only when the module's options are set.
 */
package garteto.ads;

public final class AppProviderHolder implements Provider {
    public final ConfigHolder2 module;

    public AppProviderHolder(ConfigHolder2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        if (this.module.options == null) {
            // throw null raises a NullPointerException, so an unset options field fails the call
            // instead of returning a provider.
            throw null;
        }
        EmptySignalProvider signalProvider = new EmptySignalProvider();
        AdLog.checkNotNull(signalProvider, "Cannot return null from a non-@Nullable @Provides method");
        return signalProvider;
    }
}
