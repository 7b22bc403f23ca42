/*
 * Builds an AdRequestComponents from five injected providers. Each get call asks every provider
 * for a value, in the order content metadata, host, source, lifecycle listeners, event listeners,
 * and passes them to the constructor in that same order.
 */
package garteto.ads;

/** Composite dependency provider for {@link AdRequestComponents}. */
public final class CompositeProvider3 implements Provider {
  public final Provider<ContentMetadata> contentMetadataProvider;
  public final Provider<AdHost> adHostProvider;
  public final Provider<AdSource> adSourceProvider;
  public final Provider<LifecycleListenerSet> lifecycleListenersProvider;
  public final Provider<EventListenerSet> eventListenersProvider;

  public CompositeProvider3(
      Provider<ContentMetadata> contentMetadataProvider,
      Provider<AdHost> adHostProvider,
      Provider<AdSource> adSourceProvider,
      Provider<LifecycleListenerSet> lifecycleListenersProvider,
      Provider<EventListenerSet> eventListenersProvider) {
    this.contentMetadataProvider = contentMetadataProvider;
    this.adHostProvider = adHostProvider;
    this.adSourceProvider = adSourceProvider;
    this.lifecycleListenersProvider = lifecycleListenersProvider;
    this.eventListenersProvider = eventListenersProvider;
  }

  /**
   * Every call resolves all five providers again and returns a new AdRequestComponents, so whether
   * its parts are shared between calls depends only on those providers.
   */
  @Override public final Object get() {
    return new AdRequestComponents(
        contentMetadataProvider.get(),
        adHostProvider.get(),
        adSourceProvider.get(),
        lifecycleListenersProvider.get(),
        eventListenersProvider.get()
        );
  }
}
