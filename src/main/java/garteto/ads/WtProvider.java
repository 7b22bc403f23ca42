package garteto.ads;

import android.content.Context;

/**
 * Gives the source of the device-capability signals (SignalBundleWriter). Stand-in: the code that reads
 * those capabilities is not in this tree, so the source's future fails and the request goes out without
 * these signals. The executor and context providers are kept.
 */
public final class WtProvider implements Provider {
    public final Provider<ListeningExecutorService> executorProvider;
    public final Provider<Context> contextProvider;

    public WtProvider(Provider<ListeningExecutorService> executorProvider, Provider<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TypedSupplier<SignalBundleWriter>() {
            @Override
            public ListenableFuture<SignalBundleWriter> get() {
                return AdLog.failedFuture(new UnsupportedOperationException("device capability signals"));
            }
        };
    }
}
