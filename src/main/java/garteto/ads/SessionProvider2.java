/*
 * Returns a new ServiceHandle on every get(), sharing none between calls.
 */
package garteto.ads;

public final class SessionProvider2
  implements Provider
{
  @Override
  public final Object get()
  {
    return new ServiceHandle();
  }
}
