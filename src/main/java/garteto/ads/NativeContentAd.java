/*
 * Binder contract for a native content ad. It exposes headline, body, advertiser, call-to-action
 * and price strings, image and logo accessors, extras, attribution info and a video controller. It
 * also has impression, click and touch reporting and a destroy call.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public interface NativeContentAd extends IInterface
{
    ObjectWrapper getMainImageWrapper() throws RemoteException;
    
    ObjectWrapper getLogoWrapper() throws RemoteException;
    
    String getBody() throws RemoteException;
    
    String getAdvertiser() throws RemoteException;
    
    String getCallToAction() throws RemoteException;
    
    void destroy() throws RemoteException;
    
    /**
     * Impression reporting returns a boolean, while click and touch reporting return nothing.
     */
    boolean recordImpression(Bundle p0) throws RemoteException;
    
    NativeAdAssets getAttributionInfo() throws RemoteException;
    
    VideoController getVideoController() throws RemoteException;
    
    List getImages() throws RemoteException;
    
    void reportClick(Bundle p0) throws RemoteException;
    
    String getPrice() throws RemoteException;
    
    void reportTouch(Bundle p0) throws RemoteException;
    
    Bundle getExtras() throws RemoteException;
    
    NativeAdImage getLogoImage() throws RemoteException;
    
    String getHeadline() throws RemoteException;
}
