/*
 * When run, passes owner.load() to the owner's executor, read at that moment, instead of loading
 * on the calling thread.
 */
package garteto.ads;

public final class FutureStartTask implements Runnable {
  public final StartableLoader owner;

  public FutureStartTask(StartableLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.executor.execute(() -> owner.load());
  }
}
