/*
 * Supplier that, on each get, asks the provider's config for an app set token using the provider's
 * context and timeout, and returns the resulting future.
 */
package garteto.ads;

public final class DelayedTaskSupplier implements TypedSupplier {
    public final DelayedTaskProvider provider;

    public DelayedTaskSupplier(DelayedTaskProvider delayedTaskProvider) {
        this.provider = delayedTaskProvider;
    }

    @Override
    public final ListenableFuture get() {
        DelayedTaskProvider delayedTaskProvider = this.provider;
        return delayedTaskProvider.config.getAppSetToken(delayedTaskProvider.context, delayedTaskProvider.timeoutMillis);
    }
}
