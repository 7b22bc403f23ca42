/*
 * Binder interface that declares nothing beyond what IInterface already requires.
 */
package garteto.ads;

import android.os.IInterface;

public interface NativeAdInterface2 extends IInterface {
}
