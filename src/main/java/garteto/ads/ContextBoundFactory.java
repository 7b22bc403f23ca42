/*
 * Builds a fresh AdsContent2 on every get call by pulling one value from each of four providers,
 * so nothing is cached between calls and each provider's own scoping decides whether instances are
 * shared.
 */
package garteto.ads;

import android.content.Context;

public final class ContextBoundFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<DatabaseTask> databaseTaskProvider;
    public final Provider<RequestInfo2> requestInfoProvider;
    public final Provider<SignalProvider2> signalProviderProvider;

    /**
     * Parameter order differs from field order: request info comes second and the database task
     * last.
     */
    public ContextBoundFactory(Provider<Context> contextProvider, Provider<RequestInfo2> requestInfoProvider, Provider<SignalProvider2> signalProviderProvider, Provider<DatabaseTask> databaseTaskProvider) {
        this.contextProvider = contextProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.signalProviderProvider = signalProviderProvider;
        this.databaseTaskProvider = databaseTaskProvider;
    }

    @Override
    public final Object get() {
        // Values are drawn in context, request, signal, database order to match the AdsContent2
        // constructor's parameters.
        return new AdsContent2(this.contextProvider.get(), this.requestInfoProvider.get(), this.signalProviderProvider.get(), this.databaseTaskProvider.get());
    }
}
