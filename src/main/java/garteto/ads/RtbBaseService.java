/*
 * Marker binder interface that declares nothing beyond IInterface.
 */
package garteto.ads;

import android.os.IInterface;

public interface RtbBaseService extends IInterface {
}
