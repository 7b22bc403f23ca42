package garteto.ads;

/**
 * Provider that fetches a component from its delegate, checks it is not null, and returns it cast
 * to AdRequestFactory. The binder argument is not stored.
 */
public final class ProvidedNonNullProvider implements Provider {
   public final Provider<ComponentBase> delegate;


   public ProvidedNonNullProvider(ModuleBinder binder, Provider<ComponentBase> delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      ComponentBase request = (ComponentBase)this.delegate.get();
      AdLog.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
      // A delegate result that is not an AdRequestFactory fails here with ClassCastException.
      return (AdRequestFactory)request;
   }
}
