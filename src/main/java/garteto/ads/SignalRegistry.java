package garteto.ads;

import android.content.Context;

/**
 * Provides the context of the package the signals are read for.
 */
public final class SignalRegistry implements Provider<Context> {
    public final Provider<PackageInfoHolder> holderProvider;

    /**
     * The tag module carries no state.
     */
    public SignalRegistry(final EmptyTag module, final Provider<PackageInfoHolder> holderProvider) {
        this.holderProvider = holderProvider;
    }

    @Override
    public final Context get() {
        return this.holderProvider.get().context;
    }
}
