/*
 * Provider that builds a new BundleSignalsProvider on each get() from a Context and a String, both
 * fetched from their injected providers at that time.
 */
package garteto.ads;

import android.content.Context;

public final class StringContextProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;

    public StringContextProvider(Provider<Context> provider, Provider<String> provider2) {
        this.contextProvider = provider;
        this.stringProvider = provider2;
    }

    @Override
    public final Object get() {
        return new BundleSignalsProvider(this.contextProvider.get(), this.stringProvider.get());
    }
}
