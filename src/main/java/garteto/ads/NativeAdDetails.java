/*
 * Binder contract for the details of a native ad. It exposes text fields, the main image and logo
 * as wrappers or images, star rating, extras, attribution info and a video controller. It also has
 * impression, click and touch reporting that each take a Bundle, and a destroy call.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdDetails extends IInterface
{
    ObjectWrapper getMainImageWrapper() throws RemoteException;
    
    ObjectWrapper getLogoWrapper() throws RemoteException;
    
    String getBody() throws RemoteException;
    
    String getAdvertiser() throws RemoteException;
    
    String getStore() throws RemoteException;
    
    void destroy() throws RemoteException;
    
    /**
     * Impression reporting takes event data in a Bundle and returns a boolean result.
     */
    boolean recordImpression(Bundle p0) throws RemoteException;
    
    NativeAdAssets getAttributionInfo() throws RemoteException;
    
    String getDescription() throws RemoteException;
    
    NativeAdImage getLogoImage() throws RemoteException;
    
    /**
     * Returns a raw List, so the signature does not fix the element type.
     */
    List getImages() throws RemoteException;
    
    void reportClick(Bundle p0) throws RemoteException;
    
    String getPrice() throws RemoteException;
    
    void reportTouch(Bundle p0) throws RemoteException;
    
    Bundle getExtras() throws RemoteException;
    
    /**
     * The star rating is returned as a double.
     */
    double getStarRating() throws RemoteException;
    
    String getHeadline() throws RemoteException;
    
    VideoController getVideoController() throws RemoteException;
}
