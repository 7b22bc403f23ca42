package garteto.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import garteto.core.ServiceSource;

public final class ServiceConfig {
  /**
   * The view being watched, and each listener with the executor it is told on. Stand-in: the tree
   * does not show how the view is measured or when listeners are told, so nothing here sends events.
   */
  public View view;
  public final Map<EventVisitor, Executor> listeners = new HashMap<>();

  public ServiceConfig(ServiceSource source, String name, int value) {}

  public final void setView(View view) {
    this.view = view;
  }

  public final synchronized void addListener(EventVisitor listener, Executor executor) {
    this.listeners.put(listener, executor);
  }
}
