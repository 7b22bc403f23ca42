/*
 * Bundle setter that writes its fixed message string under the "ms" key of the given Bundle.
 */
package garteto.ads;

import android.os.Bundle;

public final class StringBundleWriter implements BundleSetter {
    public final String message;

    @Override
    public final void fill(Object bundle) {
        String message = this.message;
        ((Bundle) bundle).putString("ms", message);
    }

    public StringBundleWriter(String message) {
        this.message = message;
    }
}
