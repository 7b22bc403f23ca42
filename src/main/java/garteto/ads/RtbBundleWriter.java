/*
 * Writes its string into a Bundle under the key "rtb"; the argument must be a Bundle, or the cast
 * fails.
 */
package garteto.ads;

import android.os.Bundle;

public final class RtbBundleWriter implements BundleSetter {
    public final String rtbValue;

    public RtbBundleWriter(String rtbValue) {
        this.rtbValue = rtbValue;
    }

    @Override
    public final void fill(Object bundle) {
        ((Bundle) bundle).putString("rtb", this.rtbValue);
    }
}
