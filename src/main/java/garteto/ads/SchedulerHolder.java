/*
 * Holds one DelayedActionScheduler in a final, publicly readable field.
 */
package garteto.ads;

public class SchedulerHolder {
  public final DelayedActionScheduler value;

  public SchedulerHolder(DelayedActionScheduler value) {
    this.value = value;
  }
}
