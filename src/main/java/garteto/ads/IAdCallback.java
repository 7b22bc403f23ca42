/*
 * Binder callback interface for ad lifecycle events: click, impression, mute change, leaving the
 * app, and load.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdCallback extends IInterface {

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onVideoMute(boolean z) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
