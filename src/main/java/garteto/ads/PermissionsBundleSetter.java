/*
 * Writes a stored permission list into a Bundle under the "android_permissions" key.
 */
package garteto.ads;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleSetter implements BundleSetter, ResponseCache2 {

    public final ArrayList permissions;

    public PermissionsBundleSetter(ArrayList permissions) {
        this.permissions = permissions;
    }

    /**
     * The argument must be a Bundle, or the cast throws ClassCastException; a null list is stored
     * as null under the key.
     */
    @Override
    public final void fill(Object obj) {
        ((Bundle) obj).putStringArrayList("android_permissions", this.permissions);
    }
}
