/*
 * Returns a new clock source on each get call.
 */
package garteto.ads;

public final class ClockSourceProvider implements Provider {
  @Override
  public final Object get() {
    return new ClockSource();
  }
}
