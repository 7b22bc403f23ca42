package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of a Play Store purchase listener; nothing here calls it.
 */
public interface PurchaseListener extends IInterface {
}
