/*
 * Remote interface for an ad's media: wrapped content, whether video is present, aspect ratio,
 * playback position, duration and video controller, plus setters for the media view and a
 * content-change listener; every call may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface NativeAdApi extends IInterface {
  ObjectWrapper getMediaContent() throws RemoteException;

  boolean hasVideoContent() throws RemoteException;

  float getAspectRatio() throws RemoteException;

  float getCurrentTime() throws RemoteException;

  float getDuration() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  void setMediaView(ObjectWrapper mediaContent) throws RemoteException;

  void setAdListener(MediaContentChangedListener listener) throws RemoteException;
}
