package garteto.ads;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleWriter {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final BundleWriter INSTANCE = new NativeVersionBundler();

    /**
     * The caller must pass a Bundle; any other type fails the cast.
     */
    @Override
    public final void apply(Object bundle) {
        ((Bundle) bundle).putInt("native_version", 0);
    }
}
