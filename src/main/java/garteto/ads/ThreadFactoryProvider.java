package garteto.ads;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements Provider {
   @Override
   public final Object get() {
      ThreadFactoryImpl factory = new ThreadFactoryImpl();
      AdLog.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
      return (ThreadFactory) factory;
   }
}
