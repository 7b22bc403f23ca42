/*
 * Set of Callback listeners. notifyListeners runs each one's run through forEachListener while
 * holding this object's lock.
 */
package garteto.ads;

import java.util.Set;

public final class ListenerBroadcaster extends ListenerRegistry2<Callback> {
  public ListenerBroadcaster(Set<ExecutorTask<Callback>> set) {
    super(set);
  }

  public final synchronized void notifyListeners() {
    forEachListener(Callback::run);
  }
}
