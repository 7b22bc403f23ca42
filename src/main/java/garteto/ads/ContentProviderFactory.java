package garteto.ads;

public final class ContentProviderFactory implements Provider {
   public final Provider<ContentSource> provider;


   public ContentProviderFactory(Provider<ContentSource> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return new ContentSignalProvider((ContentSource)this.provider.get());
   }
}
