/*
 * Provider that hands out the load callback held by an AdLoader4. Both get and the static
 * provideContext read the callback on every call and pass it through AdLog.checkNotNull before
 * returning it.
 */
package garteto.ads;

public final class ContextProvider4 implements Provider {
   public final AdLoader4 provider;


   public ContextProvider4(AdLoader4 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return provideContext(this.provider);
   }

   public static AdLoadCallback provideContext(AdLoader4 loader) {
      AdLoadCallback callback = loader.loadCallback;
      AdLog.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
      return (AdLoadCallback)callback;
   }
}
