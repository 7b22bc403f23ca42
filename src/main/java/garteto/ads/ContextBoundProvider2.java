/*
 * Builds a NetworkClient from a parameter map, request sender, ad config and Android Context,
 * taking each from its own provider.
 */
package garteto.ads;

import android.content.Context;

public final class ContextBoundProvider2 implements Provider {

    public final Provider<ConcurrentParamMap> paramMapProvider;
    public final Provider<AdRequestSender> requestSenderProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider<Context> contextProvider;

    public ContextBoundProvider2(Provider<ConcurrentParamMap> paramMapProvider, Provider<AdRequestSender> requestSenderProvider, Provider<AdConfig> adConfigProvider, Provider<Context> contextProvider) {
        this.paramMapProvider = paramMapProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.adConfigProvider = adConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves all four providers and returns a new NetworkClient; the providers
        // decide whether those parts are shared across clients.
        return new NetworkClient(this.paramMapProvider.get(), this.requestSenderProvider.get(), this.adConfigProvider.get(), this.contextProvider.get());
    }
}
