/*
 * Supplies a new ProvidedInstance on each get() call, never a shared one.
 */
package garteto.ads;

public final class InstanceProvider implements Provider {

  @Override
  public final Object get() {
    return new ProvidedInstance();
  }
}
