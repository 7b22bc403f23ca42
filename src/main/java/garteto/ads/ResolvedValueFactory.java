package garteto.ads;

public final class ResolvedValueFactory implements DependencyFactory {
  public final Dependency<VisibilityChecker> provider;

  public ResolvedValueFactory(ModuleX x, Dependency<VisibilityChecker> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return this.provider.get().getDecision();
  }
}
