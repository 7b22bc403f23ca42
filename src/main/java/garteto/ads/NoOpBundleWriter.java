package garteto.ads;

import android.os.Bundle;

/**
 * Signals that add nothing to a request's bundle.
 */
public enum NoOpBundleWriter implements BundleSetter<Bundle> {
    INSTANCE;

    @Override
    public void fill(Bundle target) {
    }
}
