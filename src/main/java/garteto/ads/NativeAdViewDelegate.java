/*
 * Binder contract for a native ad view delegate. It attaches and contains views, registers asset
 * views by name, and sets media content, click and ad-view listeners and an int view state. It can
 * also fetch an asset wrapper by name.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdViewDelegate extends IInterface
{
    void setContainer(ObjectWrapper p0) throws RemoteException;
    
    void destroy() throws RemoteException;
    
    void registerAssetClick(String p0, ObjectWrapper p1) throws RemoteException;
    
    void setMediaContent(NativeAdApi p0) throws RemoteException;
    
    /**
     * Pairs a wrapped view with an int state whose meaning is defined by the implementer.
     */
    void setViewState(ObjectWrapper p0, int p1) throws RemoteException;
    
    void attachView(ObjectWrapper p0) throws RemoteException;
    
    void setClickListener(ObjectWrapper p0) throws RemoteException;
    
    void setAdViewListener(ObjectWrapper p0) throws RemoteException;
    
    ObjectWrapper getAssetWrapper(String p0) throws RemoteException;
}
