package garteto.ads;

public final class AdConfigHolder {
   /**
    * Provider of a new RemoteCallbackHolder on each get; the component memoizes it.
    */
   public static final Provider<RemoteCallbackHolder> instance = RemoteCallbackHolder::new;
}
