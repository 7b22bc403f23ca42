/*
 * Runnable that does not run the handler's task on the calling thread but submits handler.runTask
 * to the handler's own executor.
 */
package garteto.ads;

public final class DelayedRunnable2 implements Runnable {

  public final DelayedHandler runner;

  @Override
  public final void run() {
    DelayedHandler handler = this.runner;
    handler.executor.execute(handler::runTask);
  }


  public DelayedRunnable2(DelayedHandler someRunner) {
    this.runner = someRunner;
  }

}
