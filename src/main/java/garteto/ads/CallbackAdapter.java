/*
 * Bridges a callback request into a future. apply hands the stored AssetsRequest and an
 * AdConfigWrapper around a new SettableFutureWrapper to onRequest, then returns that future right
 * away. The future completes once the callback side sets a file descriptor.
 */
package garteto.ads;

import android.os.ParcelFileDescriptor;

public final class CallbackAdapter implements AsyncFunction<RewardCallbackInterface, ParcelFileDescriptor>
{
  public final AssetsRequest wrapped;

  public CallbackAdapter(AssetsRequest paramAdContent)
  {
    this.wrapped = paramAdContent;
  }

  @Override
  public final ListenableFuture<ParcelFileDescriptor> apply(RewardCallbackInterface paramAdSignalRequest)
    throws Exception
  {
    SettableFutureWrapper localSettableFutureWrapper = new SettableFutureWrapper();
    paramAdSignalRequest.onRequest(this.wrapped, new AdConfigWrapper(localSettableFutureWrapper));
    return localSettableFutureWrapper;
  }
}
