/*
 * Provider that on each get builds a new ContextBundle2 from the Context and ClientInfo returned
 * by its two injected providers, querying both again every time.
 */
package garteto.ads;

import android.content.Context;

public final class ContextProvider3 implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ClientInfo> clientInfoProvider;

    public ContextProvider3(Provider<Context> contextProvider, Provider<ClientInfo> clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ClientInfo clientInfo = this.clientInfoProvider.get();
        return new ContextBundle2(context, clientInfo);
    }
}
