/*
 * Wraps through AdLog.futureOf either a RewardedSkuBundleFiller built around this provider or null
 * when schemaName is null; the filler reaches context and schemaName through this object.
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;

public final class BundleSignalsProvider implements TypedSupplier<BundleSetter<Bundle>> {
    public final Context context;
    public final String schemaName;

    public BundleSignalsProvider(Context context, String schemaName) {
        this.context = context;
        this.schemaName = schemaName;
    }

    @Override
    public final ListenableFuture<BundleSetter<Bundle>> get() {
        String str = this.schemaName;
        return AdLog.futureOf(str == null ? null : new RewardedSkuBundleFiller(this));
    }
}
