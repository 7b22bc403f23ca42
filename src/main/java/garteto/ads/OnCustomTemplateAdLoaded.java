/*
 * Binder interface whose single callback delivers a loaded custom template ad as
 * NativeAdInteractions.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCustomTemplateAdLoaded extends IInterface {
    void onCustomTemplateAdLoaded(NativeAdInteractions nativeAdInteractions) throws RemoteException;
}
