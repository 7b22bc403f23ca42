/*
 * Writes one "avo" string into the Bundle passed to fill, chosen by DisplayOptions.mode: mode 1
 * writes "p", mode 2 writes "l". Null options or any other mode leave the Bundle untouched.
 */
package garteto.ads;

import android.os.Bundle;

public final class BundleWriter implements BundleSetter {
    public final DisplayOptions info;

    public BundleWriter(DisplayOptions info) {
        this.info = info;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        DisplayOptions options = this.info;
        if (options != null) {
            int mode = options.mode;
            if (mode == 1) {
                bundle.putString("avo", "p");
            } else if (mode == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
