/*
 * Binder contract for a custom native ad. It covers string and image lookup by name, getting and
 * setting a view wrapper, visibility and video queries, and impression and ready notifications. It
 * also has custom-text access and a destroy call.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdInteractions extends IInterface
{
    ObjectWrapper getViewWrapper() throws RemoteException;
    
    boolean hasVideo() throws RemoteException;
    
    String getCustomText() throws RemoteException;
    
    /**
     * Returns a boolean result for tracking the wrapped view.
     */
    boolean trackView(ObjectWrapper p0) throws RemoteException;
    
    ObjectWrapper getMainImageWrapper() throws RemoteException;
    
    String getStringFor(String p0) throws RemoteException;
    
    void destroy() throws RemoteException;
    
    VideoController getVideoController() throws RemoteException;
    
    void notifyReady() throws RemoteException;
    
    List<String> getAssetNames() throws RemoteException;
    
    void onNativeAdShown() throws RemoteException;
    
    boolean isVisible() throws RemoteException;
    
    void setViewWrapper(ObjectWrapper p0) throws RemoteException;
    
    /**
     * Looks up an image by a string key and returns it as a NativeAdImage.
     */
    NativeAdImage getImageForKey(String p0) throws RemoteException;
    
    void setCustomText(String p0) throws RemoteException;
}
