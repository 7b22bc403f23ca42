/*
 * Partial video controller: aspect ratio and duration come from the optional native ad, and
 * getting or setting the callback goes to the optional delegate under a lock. Every playback query
 * or command throws a remote exception. With no native ad the two measures return 0, and with no
 * delegate the callback getter returns null and the setter does nothing.
 */
package garteto.ads;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class VideoControllerStub extends VideoControllerFactory {
  /**
   * Guards access to the delegate, the only field that is not final.
   */
  public final Object lock = new Object();
  
  @Nullable
  public VideoController delegate;
  
  @Nullable
  public final UnifiedNativeAd mediaContent;
  
  public VideoControllerStub(@Nullable VideoController delegate, @Nullable UnifiedNativeAd mediaContent) {
    this.delegate = delegate;
    this.mediaContent = mediaContent;
  }
  
  @Override
  public final float getAspectRatio() throws RemoteException {
    UnifiedNativeAd unifiedNativeAd = this.mediaContent;
    if (unifiedNativeAd != null)
      return unifiedNativeAd.getAspectRatio(); 
    return 0.0F;
  }
  
  @Override
  public final int getCurrentTime() throws RemoteException {
    // Playback state is not exposed here; callers get a remote exception instead of a value.
    throw new RemoteException();
  }
  
  @Override
  public final float getDuration() throws RemoteException {
    UnifiedNativeAd unifiedNativeAd = this.mediaContent;
    if (unifiedNativeAd != null)
      return unifiedNativeAd.getMediaDuration(); 
    return 0.0F;
  }
  
  @Override
  public final IAdCallback getCallback() throws RemoteException {
    IAdCallback iAdCallback;
    synchronized (this.lock) {
      // The null check and the call run under the same lock that setCallback takes, so the two
      // callback methods never interleave.
      if (this.delegate != null) {
        iAdCallback = this.delegate.getCallback();
        return iAdCallback;
      } 
      return null;
    } 
  }
  
  @Override
  public final float getVolume() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final boolean hasVideoContent() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final boolean isCustomControlsEnabled() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final boolean isPlaying() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final void setCallback(IAdCallback callback) throws RemoteException {
    synchronized (this.lock) {
      if (this.delegate != null)
        this.delegate.setCallback(callback); 
      return;
    } 
  }
  
  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    throw new RemoteException();
  }
  
  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }
}
