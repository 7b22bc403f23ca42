/*
 * Binder callback contract that delivers image-loaded and ad-loaded events, each with an
 * ObjectWrapper, plus a video-end event; each call may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface AdCallbacks extends IInterface {
   void onImageLoaded(ObjectWrapper wrapper) throws RemoteException;

   void onAdLoaded(ObjectWrapper wrapper) throws RemoteException;

   void onVideoEnd() throws RemoteException;
}
