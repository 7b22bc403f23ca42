/*
 * Provider that returns the MediaListener's listeners set after passing it through
 * AdLog.checkNonNull.
 */
package garteto.ads;

import java.util.Set;

public final class ProvidedSetFactory implements Provider {
  public final MediaListener module;

  public ProvidedSetFactory(MediaListener mediaListener) {
    this.module = mediaListener;
  }

  @Override
  public final Object get() {
    Set<ExecutorTask<Throwing>> listeners = this.module.listeners;
    AdLog.checkNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
    return listeners;
  }
}
