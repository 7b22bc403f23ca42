/*
 * Provides a NavigationTracker built from an Android context and a LogSession, both taken from
 * injected providers on each get call, with the usual provides-method null check.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.NavigationTracker;

public final class NavigationTrackerFactory implements Provider {
  public final Provider<Context> contextProvider;
  public final Provider<LogSession> listenerProvider;

  public NavigationTrackerFactory(
      ActionRegistry module,
      Provider<Context> contextProvider,
      Provider<LogSession> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    LogSession listener = listenerProvider.get();
    NavigationTracker tracker = new NavigationTracker(context, listener);
    // A freshly constructed object is never null, so this check cannot fail here.
    AdLog.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
