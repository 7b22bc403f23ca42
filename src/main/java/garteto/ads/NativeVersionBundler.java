/*
 * Bundle setter that writes the int 0 under the key "native_version", with a single shared
 * INSTANCE.
 */
package garteto.ads;

import android.os.Bundle;

public final class NativeVersionBundler implements BundleSetter {
    public static final BundleSetter INSTANCE = new NativeVersionBundler();

    @Override
    public final void fill(Object bundle) {
        ((Bundle) bundle).putInt("native_version", 0);
    }
}
