package garteto.ads;

import java.util.Set;

/**
 * Provider that, on each get, wraps the current set of executor-bound content listeners from its
 * inner provider in a new ContentSignals.
 */
public final class ContentProviderFactory implements Provider {
   public final Provider<Set<ExecutorTask<ContentListener>>> provider;


   public ContentProviderFactory(Provider<Set<ExecutorTask<ContentListener>>> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      return new ContentSignals(this.provider.get());
   }
}
