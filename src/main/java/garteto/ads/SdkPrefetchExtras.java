/*
 * Stateless setter, shared through INSTANCE, that puts sdk_prefetch set to true into a Bundle.
 */
package garteto.ads;

import android.os.Bundle;

public final class SdkPrefetchExtras implements BundleSetter {
    public static final BundleSetter INSTANCE = new SdkPrefetchExtras();

    @Override
    public final void fill(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
