/*
 * Factory that turns a binder into the rewarded-video creator interface: the in-process object if
 * it already implements it, otherwise a RewardedVideoAdCreatorProxy wrapping the binder; a null
 * binder gives null.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

import garteto.dynamic.BinderFactory;

public final class RewardedVideoCreatorProxy
  extends BinderFactory
{
  public RewardedVideoCreatorProxy()
  {
    super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
  }
  
  @Override
  public final Object createInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    if ((localIInterface instanceof AdBinderFactory)) {
      return (AdBinderFactory)localIInterface;
    }
    return new RewardedVideoAdCreatorProxy(paramIBinder);
  }
}
