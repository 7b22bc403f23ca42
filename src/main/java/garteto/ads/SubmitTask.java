/*
 * Task that, when run, releases the engine factory of its owning JS engine loader.
 */
package garteto.ads;

public final class SubmitTask implements Task {
  public final JsEngineLoader owner;
  
  public SubmitTask(JsEngineLoader owner) {
    this.owner = owner;
  }
  
  @Override
  public final void run() {
    this.owner.engineFactory.release();
  }
}
