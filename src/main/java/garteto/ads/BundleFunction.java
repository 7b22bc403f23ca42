package garteto.ads;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Turns the list of granted permissions into the signal that writes it into the bundle.
 */
public final class BundleFunction implements Converter<ArrayList<String>, BundleSetter<Bundle>> {
    public static final BundleFunction INSTANCE = new BundleFunction();

    @Override
    public final BundleSetter<Bundle> convert(ArrayList<String> permissions) {
        return new PermissionsBundleSetter(permissions);
    }
}
