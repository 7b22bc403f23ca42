/*
 * Turns a boolean consent-change report into completion of the wrapped future: true completes it
 * with a null value, and false fails it with an exception.
 */
package garteto.ads;

public final class AdWebViewCallback
  implements ConsentListener
{
  public final SettableFutureWrapper callback;
  
  public AdWebViewCallback(SettableFutureWrapper paramSettableFutureWrapper)
  {
    this.callback = paramSettableFutureWrapper;
  }
  
  @Override
  public final void onConsentChanged(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.callback.set(null);
      return;
    }
    this.callback.setException(new Exception("Ad Web View failed to load."));
  }
}
