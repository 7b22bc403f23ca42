/*
 * Supplier that, on each get, submits a new ListSignalCallable built from this factory to its
 * scheduler and returns the resulting future. Nothing is cached between calls.
 */
package garteto.ads;

import java.util.List;

public final class ListTaskFactory implements TypedSupplier<NameListSignal> {
   public SignalConfig source;
   public ListeningExecutorService scheduler;
   public List<String> names;


   public ListTaskFactory(SignalConfig source, ListeningExecutorService scheduler, List<String> names) {
      this.source = source;
      this.scheduler = scheduler;
      this.names = names;
   }

   @Override
   public final ListenableFuture<NameListSignal> get() {
      return this.scheduler.submit2(new ListSignalCallable(this));
   }
}
