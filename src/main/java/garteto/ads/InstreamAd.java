package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of a loaded instream ad.
 */
public interface InstreamAd extends IInterface {
}
