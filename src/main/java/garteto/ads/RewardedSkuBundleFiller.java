/*
 * Puts the package name of the provider's Android context into a Bundle under the key
 * rewarded_sku_package.
 */
package garteto.ads;

import android.os.Bundle;

public final class RewardedSkuBundleFiller implements BundleSetter {

    public final BundleSignalsProvider context;

    public RewardedSkuBundleFiller(BundleSignalsProvider context) {
        this.context = context;
    }

    @Override
    public final void fill(Object obj) {
        ((Bundle) obj).putString("rewarded_sku_package", context.context.getPackageName());
    }
}
