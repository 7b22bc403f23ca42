/*
 * Marker interface joining the ads remote types to Android's IInterface binder contract; it adds
 * no methods.
 */
package garteto.ads;

import android.os.IInterface;

public interface AdsRemoteInterface extends IInterface {
}
