/*
 * Writes three booleans into a Bundle passed as Object: both c_ keys are always false, and ar_lr
 * carries the constructor argument.
 */
package garteto.ads;

import android.os.Bundle;

public final class BundleWriter2 implements BundleSetter {
    public final boolean arLr;
    public final boolean pcbg = false;
    public final boolean phbg = false;

    public BundleWriter2(boolean z) {
        this.arLr = z;
    }

    @Override
    public final void fill(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("c_pcbg", this.pcbg);
        bundle.putBoolean("c_phbg", this.phbg);
        bundle.putBoolean("ar_lr", this.arLr);
    }
}
