/*
 * Writes a stored list of ad types into an Android Bundle under the "ad_types" key.
 */
package garteto.ads;

import android.os.Bundle;

import java.util.ArrayList;

public final class BundleAdTypesSetter implements BundleSetter {
    public final ArrayList adTypes;

    public BundleAdTypesSetter(ArrayList adTypes) {
        this.adTypes = adTypes;
    }

    @Override
    public final void fill(Object bundle) {
        ((Bundle) bundle).putStringArrayList("ad_types", this.adTypes);
    }

}
