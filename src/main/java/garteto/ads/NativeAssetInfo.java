package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of a native ad's attribution.
 */
public interface NativeAssetInfo extends IInterface {
}
