package garteto.ads;

import android.os.Bundle;

public final class SdkPrefetchExtras implements BundleFiller {
    public static final BundleFiller INSTANCE = new SdkPrefetchExtras();

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putBoolean("sdk_prefetch", true);
    }
}
