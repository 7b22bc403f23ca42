/*
 * Task that, each time run is called, logs an info line and then calls rejectReference on the
 * JsEngineLoader given at construction.
 */
package garteto.ads;

public final class RejectReferenceTask implements Task {
   public final JsEngineLoader engine;

   public RejectReferenceTask(JsEngineLoader engine) {
      this.engine = engine;
   }

   @Override
   public final void run() {
      AdLog.info("Rejecting reference for JS Engine.");
      this.engine.rejectReference();
   }
}
