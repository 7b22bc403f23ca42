package garteto.ads;

public final class CallbackAdapter implements AsyncFunction<AdSignalRequest, String>
{
  public final AssetsRequest wrapped;

  public CallbackAdapter(AssetsRequest paramAdContent)
  {
    this.wrapped = paramAdContent;
  }

  @Override
  public final ListenableFuture<String> apply(AdSignalRequest paramAdSignalRequest)
    throws Exception
  {
    // This future is returned still pending. It is completed later when the wrapper receives its
    // callback.
    SettableFutureWrapper localSettableFutureWrapper = new SettableFutureWrapper();
    paramAdSignalRequest.populate(this.wrapped, new AdConfigWrapper(localSettableFutureWrapper));
    return localSettableFutureWrapper;
  }
}
