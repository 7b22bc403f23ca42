/*
 * Binder interface through which a remote ad service reports events. Most calls carry no data,
 * such as start, load, close, finish or retry. Others carry an error code, a progress value, an
 * extras bundle, init info, rewarded config, a reward item, a page URL, interactions with a URL,
 * or a pair of request strings. Each method declares RemoteException because the call can cross a
 * process boundary.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface
{
    void onAbort() throws RemoteException;

    void onDone() throws RemoteException;

    void onDouble() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onClosed() throws RemoteException;

    void onExtras(Bundle extras) throws RemoteException;

    void onFinished() throws RemoteException;

    void onHeader() throws RemoteException;

    void onInit(InitInfo info) throws RemoteException;

    void onInteraction(NativeAdInteractions interactions, String url) throws RemoteException;

    void onLoaded() throws RemoteException;

    void onNative() throws RemoteException;

    void onPageStarted(String url) throws RemoteException;

    void onProgress(int progress) throws RemoteException;

    void onRequest(String first, String second) throws RemoteException;

    void onRetry() throws RemoteException;

    void onRewarded(RewardedConfig rewardedConfig) throws RemoteException;

    void onSettings(RewardItem settings) throws RemoteException;

    void onStart() throws RemoteException;

    void onSwitch() throws RemoteException;
}
