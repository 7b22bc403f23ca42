/*
 * Supplies the static default executor pool; get delegates to the static method, which rejects a
 * null pool before returning it.
 */
package garteto.ads;

public final class AdSettingsProvider implements Provider {
  public static ListeningExecutorService provideAdSettings() {
    ListeningExecutorService executor = ExecutorPools.defaultExecutor;
    AdLog.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return executor;
  }
  
  @Override
  public final Object get() {
    return provideAdSettings();
  }
}
