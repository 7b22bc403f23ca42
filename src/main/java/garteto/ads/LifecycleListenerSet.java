/*
 * Fans overlay lifecycle events out to a set of executor-wrapped listeners by passing each
 * callback as a method reference to the registry's forEachListener.
 */
package garteto.ads;

import java.util.Set;

import garteto.overlay.OverlayListener;

/**
 * Forwards each lifecycle callback to every registered listener.
 */
public final class LifecycleListenerSet extends ListenerRegistry2<OverlayListener>
    implements OverlayListener {

  public LifecycleListenerSet(Set<ExecutorTask<OverlayListener>> lifecycleListeners) {
    super(lifecycleListeners);
  }

  /**
   * Every callback is synchronized on this object, so only one of them at a time walks the
   * listener set.
   */
  @Override
  public final synchronized void onOverlayOpened() {
    forEachListener(OverlayListener::onOverlayOpened);
  }

  @Override
  public final synchronized void onOverlayClosed() {
    forEachListener(OverlayListener::onOverlayClosed);
  }

  @Override
  public final synchronized void onPause() {
    forEachListener(OverlayListener::onPause);
  }

  @Override
  public final synchronized void onResume() {
    forEachListener(OverlayListener::onResume);
  }
}
