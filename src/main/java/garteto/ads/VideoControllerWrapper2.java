/*
 * Gets the video controller from a remote adapter by casting it to RewardedAdProxy2.
 */
package garteto.ads;

import android.os.RemoteException;

public final class VideoControllerWrapper2 implements VideoControllerHolder {
  public final AdapterListenerHolder remote;

  public VideoControllerWrapper2(AdapterListenerHolder remote) {
    this.remote = remote;
  }

  @Override
  public final VideoController getVideoController() throws AdException3 {
    try {
      return ((RewardedAdProxy2) remote.adapter).getVideoController();
    } catch (RemoteException e) {
      // The RemoteException is wrapped as the cause, so callers only handle AdException3.
      throw new AdException3(e);
    }
  }
}
