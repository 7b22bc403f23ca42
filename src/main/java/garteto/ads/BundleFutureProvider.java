/*
 * Supplies a future BundleSetter built from the initializer's requested-permissions future, unless
 * a config flag short-circuits it.
 */
package garteto.ads;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class BundleFutureProvider implements TypedSupplier<BundleSetter<Bundle>> {
    public final Executor executor;
    public final AdsInitializer bundleProvider;

    public BundleFutureProvider(Executor executor, AdsInitializer adsInitializer) {
        this.executor = executor;
        this.bundleProvider = adsInitializer;
    }

    @Override
    public final ListenableFuture<BundleSetter<Bundle>> get() {
        // With SKIP_FUTURE on, the initializer is never asked and callers get an already-completed
        // null result.
        if (AdsComponents.INSTANCE.analytics.getBoolean(ConfigKeys.SKIP_FUTURE).booleanValue()) {
            return AdLog.immediateFuture(null);
        }
        // BundleFunction maps the permissions result into a BundleSetter on the given executor.
        return AbstractTransformFuture.transform(this.bundleProvider.getRequestedPermissions(), BundleFunction.INSTANCE, this.executor);
    }
}
