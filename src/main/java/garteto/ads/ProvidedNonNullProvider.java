package garteto.ads;

public final class ProvidedNonNullProvider implements Provider {
   public final Provider<AdRequest2> delegate;


   public ProvidedNonNullProvider(ModuleBinder binder, Provider<AdRequest2> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      AdRequest2 request = (AdRequest2)this.delegate.get();
      AdLog.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
      return (AdRequestFactory)request;
   }
}
