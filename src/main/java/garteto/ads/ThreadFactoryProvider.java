/*
 * Provider that creates a new GadsThreadFactory on each get, checks it is non-null with
 * AdLog.checkNotNull and returns it as a ThreadFactory.
 */
package garteto.ads;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements Provider {
   @Override
   public final Object get() {
      GadsThreadFactory factory = new GadsThreadFactory();
      AdLog.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
      return (ThreadFactory) factory;
   }
}
