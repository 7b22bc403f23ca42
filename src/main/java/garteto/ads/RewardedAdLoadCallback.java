/*
 * Handles the outcome of a rewarded ad load while holding the owning RewardedAdLoader's lock. On
 * failure, it sends an error code to the pending loading listener if there is one, or else tells
 * the ad unit's listeners that the load failed; it then logs the error and calls onFailed. On
 * success, it passes the payload to the callback before calling notifyReady on the context
 * factory.
 */
package garteto.ads;

public final class RewardedAdLoadCallback
  implements DbCallback
{
  public final LoadCallback callback;
  public final AdRequestState loaderState;
  public final RewardedAdLoader owner;
  
  public RewardedAdLoadCallback(RewardedAdLoader paramRewardedAdLoader, LoadCallback paramLoadCallback, AdRequestState paramAdRequestState)
  {
    this.owner = paramRewardedAdLoader;
    this.callback = paramLoadCallback;
    this.loaderState = paramAdRequestState;
  }
  
  @Override
  public final void onFailure(Throwable paramThrowable)
  {
    synchronized (this.owner)
    {
      LoadingListener localLoadingListener = this.owner.adLoader.getPendingListener();
      if (localLoadingListener != null)
      {
        ((LoadingNotifier)localLoadingListener).errorListener.get().onError(CodedException.getErrorCode(paramThrowable));
      }
      else
      {
        // Without a pending listener, the ad unit is found by resolving loaderState through the
        // owner, and its adState registry relays onFailed.
        ListenerRegistry2 localDispatcher = this.owner.resolveAd(this.loaderState).getRequest().getAdUnit().adState;
        localDispatcher.forEachListener((ThrowingListener<AdListener>)AdListener::onFailed);
      }
      AdLog.logError(paramThrowable, "RewardedAdLoader.onFailure");
      this.callback.onFailed();
    }
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    // paramObject must be an AdPayload; this cast runs before the lock is taken.
    AdPayload localAdPayload = (AdPayload)paramObject;
    synchronized (this.owner)
    {
      this.callback.onLoaded(localAdPayload);
      this.owner.adContextFactory.notifyReady();
    }
  }
}
