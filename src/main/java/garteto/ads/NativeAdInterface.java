/*
 * Declares the calls a unified native ad makes across a binder, and each call can throw
 * RemoteException when the remote side fails. Getters return text, images, rating, extras and
 * media. The other calls report impressions, clicks and touches, pause video, and register
 * listeners. NativeAdProxy turns each method into a numbered transaction, so the codes there, not
 * the order here, bind a method to the remote side.
 */
package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

import java.util.List;

public abstract interface NativeAdInterface extends IInterface
{
  public abstract void recordImpression()
    throws RemoteException;

  public abstract ObjectWrapper getIcon()
    throws RemoteException;

  public abstract ObjectWrapper getSecondIcon()
    throws RemoteException;

  public abstract void performClick()
    throws RemoteException;

  public abstract String getAdvertiser()
    throws RemoteException;

  public abstract String getBody()
    throws RemoteException;

  public abstract String getCallToAction()
    throws RemoteException;

  public abstract String getPrice()
    throws RemoteException;

  public abstract void destroy()
    throws RemoteException;

  /**
   * NativeAdProxy sends the bundle and reads back a single boolean.
   */
  public abstract boolean isExtrasValid(Bundle paramBundle)
    throws RemoteException;

  /**
   * May return null when the remote side sends no binder; getLogo and getMediaContent behave the
   * same way in NativeAdProxy.
   */
  public abstract NativeAdAssets getAttributionInfo()
    throws RemoteException;

  public abstract void reportClickExtras(Bundle paramBundle)
    throws RemoteException;

  public abstract String getStoreName()
    throws RemoteException;

  public abstract NativeAdImage getLogo()
    throws RemoteException;

  public abstract boolean hasVideoContent()
    throws RemoteException;

  public abstract VideoController getVideoController()
    throws RemoteException;

  /**
   * Returns a raw list read from the reply parcel, and the element types are not checked.
   */
  public abstract List getImages()
    throws RemoteException;

  public abstract void reportTouch(Bundle paramBundle)
    throws RemoteException;

  public abstract NativeAdApi getMediaContent()
    throws RemoteException;

  public abstract String getDescription()
    throws RemoteException;

  public abstract void pauseVideo()
    throws RemoteException;

  public abstract Bundle getExtras()
    throws RemoteException;

  public abstract RemoteVersionInfo getVideoDetails()
    throws RemoteException;

  public abstract boolean hasOverlay()
    throws RemoteException;

  public abstract double getStarRating()
    throws RemoteException;

  public abstract String getHeadline()
    throws RemoteException;

  public abstract List getAvailableAssets()
    throws RemoteException;

  /**
   * Each listener setter sends its listener as a strong binder through
   * ParcelUtils.writeStrongInterface, so the remote side can call back into it.
   */
  public abstract void setClickListener(AdViewEventListener paramIAdEventListener)
    throws RemoteException;

  public abstract void setPublisherListener(VersionInfoInterface paramIPublisherListener)
    throws RemoteException;

  public abstract void setContentListener(IVideoEndListener paramIContentListener)
    throws RemoteException;

  public abstract void setVideoListener(ResultCallback2 paramIVideoListener)
    throws RemoteException;
}
