package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of a rewarded in-app purchase offer.
 */
public interface RewardedSku extends IInterface {
}
