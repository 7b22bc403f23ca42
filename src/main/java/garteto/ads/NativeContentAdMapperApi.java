package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a mediation adapter's content ad mapper (INativeContentAdMapper); the
 * codes are NativeContentAdMapperProxy's.
 */
public interface NativeContentAdMapperApi extends IInterface {
    ObjectWrapper getIcon() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    void recordImpression(ObjectWrapper objectWrapper) throws RemoteException;

    void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;

    NativeAdAssets getAdChoicesInfo() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    List getImages() throws RemoteException;

    void handleClick(ObjectWrapper objectWrapper) throws RemoteException;

    void untrackView(ObjectWrapper objectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    NativeAdImage getAdImage() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    ObjectWrapper getMediaContentView() throws RemoteException;

    String getHeadline() throws RemoteException;
}
