/*
 * Resets the Counters task when run, then throws NullPointerException if the owner has no
 * delegate; the reset happens in both cases.
 */
package garteto.ads;

public final class DeferredRunnable2
  implements Runnable
{
  public final DeferredOwner owner;
  public final Counters task;
  
  public DeferredRunnable2(DeferredOwner paramDeferredOwner, Counters paramCounters)
  {
    this.owner = paramDeferredOwner;
    this.task = paramCounters;
  }
  
  @Override
  public final void run()
  {
    this.task.reset();
    if (this.owner.delegate == null) {
      throw new NullPointerException();
    }
  }
}
