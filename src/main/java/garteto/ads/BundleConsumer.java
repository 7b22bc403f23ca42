/*
 * Consumer whose accept only casts its argument to Bundle, so a non-Bundle argument throws
 * ClassCastException.
 */
package garteto.ads;

import android.os.Bundle;

public final class BundleConsumer implements ObjectConsumer {
    public static final ObjectConsumer INSTANCE = new BundleConsumer();

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
    }
}
