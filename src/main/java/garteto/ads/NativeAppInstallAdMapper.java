package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a mediation adapter's app install ad mapper
 * (INativeAppInstallAdMapper); the codes are NativeAppInstallAdMapperProxy's.
 */
public interface NativeAppInstallAdMapper extends IInterface {
    ObjectWrapper getIcon() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getStore() throws RemoteException;

    void recordImpression(ObjectWrapper wrapper) throws RemoteException;

    NativeAdAssets getMediationAdapter() throws RemoteException;

    String getPrice() throws RemoteException;

    NativeAdImage getAdvertiser() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    List getImages() throws RemoteException;

    void trackView(ObjectWrapper wrapper) throws RemoteException;

    void handleClick(ObjectWrapper wrapper) throws RemoteException;

    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    ObjectWrapper getMediaContent() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    boolean getOverrideImages() throws RemoteException;

    double getStarRating() throws RemoteException;

    ObjectWrapper getLogo() throws RemoteException;

    String getHeadline() throws RemoteException;

    void trackViewWithClicks(ObjectWrapper firstWrapper, ObjectWrapper secondWrapper, ObjectWrapper thirdWrapper) throws RemoteException;
}
