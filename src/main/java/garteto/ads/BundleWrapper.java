package garteto.ads;

import android.os.Bundle;

/**
 * Signals that put the collected shared preference values into a request's bundle.
 */
public final class BundleWrapper implements BundleSetter<Bundle> {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void fill(Bundle target) {
        target.putBundle("shared_pref", this.bundle);
    }
}
