package garteto.ads;

import java.util.Set;

import garteto.overlay.LifecycleCallbacks;

/**
 * Forwards each lifecycle callback to every registered listener.
 */
public final class LifecycleListenerSet extends ListenerRegistry2<LifecycleCallbacks>
    implements LifecycleCallbacks {

  /**
   * Registration and dispatch to each listener come from ListenerRegistry.
   */
  public LifecycleListenerSet(Set<ExecutorTask<LifecycleCallbacks>> lifecycleListeners) {
    super(lifecycleListeners);
  }

  /**
   * All four callbacks lock this set, so one dispatch never interleaves with another.
   */
  @Override
  public final synchronized void onStarted() {
    forEachListener(LifecycleCallbacks::onStarted);
  }

  @Override
  public final synchronized void onStopped() {
    forEachListener(LifecycleCallbacks::onStopped);
  }

  @Override
  public final synchronized void onPause() {
    forEachListener(LifecycleCallbacks::onPause);
  }

  @Override
  public final synchronized void onResume() {
    forEachListener(LifecycleCallbacks::onResume);
  }
}
