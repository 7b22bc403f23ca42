/*
 * Provider that gets a VisibilityChecker from its provider on every call and returns that
 * checker's isEnabled result as an Object.
 */
package garteto.ads;

public final class ResolvedValueFactory implements Provider {
  public final Provider<VisibilityChecker> provider;

  public ResolvedValueFactory(ExtrasHolder x, Provider<VisibilityChecker> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return this.provider.get().isEnabled();
  }
}
