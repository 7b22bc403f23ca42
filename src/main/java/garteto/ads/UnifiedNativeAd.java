package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a mediation adapter's unified native ad mapper (IUnifiedNativeAdMapper):
 * the ad's assets, its media, and the views it tracks; the codes are UnifiedNativeAdMapperProxy's.
 */
public interface UnifiedNativeAd extends IInterface {
    String getUrl() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getDoubleValue() throws RemoteException;

    String getPrice() throws RemoteException;

    String getHeadline() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    NativeAdAssets getMediationAdapter() throws RemoteException;

    ObjectWrapper getMediaContentView() throws RemoteException;

    ObjectWrapper getAdChoicesView() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    boolean hasOverlay() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    void cancelUnconfirmedClick() throws RemoteException;

    void setClickConfirmingView(ObjectWrapper confirmingView) throws RemoteException;

    void trackViews(ObjectWrapper view, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets) throws RemoteException;

    void trackView(ObjectWrapper view) throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getMediaDuration() throws RemoteException;

    float getStarRating() throws RemoteException;
}
