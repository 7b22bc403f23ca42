/*
 * Base stub for a listener binder with a fixed descriptor, plus asInterface, which maps a raw
 * binder to an AdEventInterface.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerStub extends BinderStub
  implements AdEventInterface
{
  /**
   * Null gives null. A binder whose local object implements AdEventInterface is returned directly,
   * and any other binder is wrapped in a ShouldDelayBannerProxy.
   */
  public static AdEventInterface asInterface(IBinder paramIBinder)
  {
    if (paramIBinder == null) {
      return null;
    }
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    if ((localIInterface instanceof AdEventInterface)) {
      return (AdEventInterface)localIInterface;
    }
    return new ShouldDelayBannerProxy(paramIBinder);
  }

  protected ShouldDelayBannerStub()
  {
    // The descriptor given to the base must match the one asInterface looks up.
    super("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
  }
}
