/*
 * Binder callback that receives a loaded custom-template ad's interactions object together with a
 * string.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomTemplateAdLoadedCallback extends IInterface {
    void onCustomTemplateAdLoaded(NativeAdInteractions nativeAdInteractions, String str) throws RemoteException;
}
