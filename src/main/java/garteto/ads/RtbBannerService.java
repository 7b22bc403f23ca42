/*
 * Binder interface of a remote rtb banner service: callers push a callback, payload, size info and
 * metadata, load and show the banner, and adjust mute and scale. Every call crosses a process
 * boundary and may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public interface RtbBannerService extends IInterface {
    String getResponseId()                 throws RemoteException;
    List<AdRequestInfo> getResults()       throws RemoteException;
    boolean isReady()                      throws RemoteException;
    /**
     * loadBannerAd and showBanner take the same kinds of arguments in opposite order: wrapper then
     * JSON for loading, JSON then wrapper for showing.
     */
    void loadBannerAd(ObjectWrapper adTag, String metadataJson) throws RemoteException;
    void putCallback(IRemotePayloadListener callback) throws RemoteException;
    void putPayload(AdPayload payloadInfo) throws RemoteException;
    void putRequestInfo(SizeParcel sizeParcel) throws RemoteException;
    void reportError(String message) throws RemoteException;
    void setMessage(String message)        throws RemoteException;
    void setMuted(boolean muted)           throws RemoteException;
    void setScale(float scale)             throws RemoteException;
    void showBanner(String metadataJson, ObjectWrapper bannerAd) throws RemoteException;
    /**
     * release frees the remote banner; the interface declares no call-order rule.
     */
    void release()                         throws RemoteException;
    float getScale()                       throws RemoteException;
}
