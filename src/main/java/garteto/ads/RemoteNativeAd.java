/*
 * Binder interface for a remote native ad. It exposes text assets, images, rating, media details
 * and extras, along with view tracking and destruction. Views and assets cross the boundary as
 * ObjectWrapper values, and every method can throw RemoteException.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public interface RemoteNativeAd extends IInterface {
    float getAspectRatio() throws RemoteException;

    ObjectWrapper getAdChoicesContent() throws RemoteException;

    float getMediaDuration() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    void trackView(ObjectWrapper objectWrapper) throws RemoteException;

    /**
     * Registers the ad view together with its wrapped clickable and non-clickable assets in one
     * call, unlike trackView, which takes a single view.
     */
    void trackViews(ObjectWrapper view, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets) throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getStore() throws RemoteException;

    NativeAssetInfo getAttribution() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    /**
     * Returns a raw List, so the element type is not checked at compile time.
     */
    List getImages() throws RemoteException;

    void untrackView(ObjectWrapper objectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    /**
     * This method and the next report whether click handling and impression recording are
     * overridden.
     */
    boolean getOverrideClickHandling() throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    double getStarRating() throws RemoteException;

    ObjectWrapper getWrappedAd() throws RemoteException;

    String getPrice() throws RemoteException;
}
