package garteto.ads;

import java.util.Set;

/**
 * Listener registry over the given set of executor-bound Visitable listeners.
 */
public final class SetBackedPool extends ListenerRegistry2<Visitable> {
   public SetBackedPool(Set<ExecutorTask<Visitable>> listeners) {
      super(listeners);
   }
}
