package garteto.ads;

/** Composite dependency provider for {@link AdRequestComponents}. */
public final class CompositeProvider3 implements Provider4 {
  public final InstanceProvider<ContentMetadata> contentMetadataProvider;
  public final InstanceProvider<AdHost> adHostProvider;
  public final InstanceProvider<AdSource> adSourceProvider;
  public final InstanceProvider<LifecycleListenerSet> lifecycleListenersProvider;
  public final InstanceProvider<EventListenerSet> eventListenersProvider;

  /**
   * Keeps providers rather than instances, so nothing is resolved until get() runs.
   */
  public CompositeProvider3(
      InstanceProvider<ContentMetadata> contentMetadataProvider,
      InstanceProvider<AdHost> adHostProvider,
      InstanceProvider<AdSource> adSourceProvider,
      InstanceProvider<LifecycleListenerSet> lifecycleListenersProvider,
      InstanceProvider<EventListenerSet> eventListenersProvider) {
    this.contentMetadataProvider = contentMetadataProvider;
    this.adHostProvider = adHostProvider;
    this.adSourceProvider = adSourceProvider;
    this.lifecycleListenersProvider = lifecycleListenersProvider;
    this.eventListenersProvider = eventListenersProvider;
  }

  /**
   * Every call resolves all five providers again and builds a new AdRequestComponents. The
   * argument order must match its constructor.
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
