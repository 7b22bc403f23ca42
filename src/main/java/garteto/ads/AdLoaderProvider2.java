/*
 * Builds an ad loader on demand: get pulls one value from each of five injected suppliers,
 * configures a builder from the request component with options, media listener, event listener and
 * three newly created modules, then builds the component and returns its ad loader. The whole
 * build runs again on each call, and nothing is kept between calls.
 */
package garteto.ads;

public final class AdLoaderProvider2 implements Provider {
  public final Provider<ComponentBase> adRequestSupplier;
  
  public final Provider<AdLoader4.AdBuilderState> adBuilderStateSupplier;
  
  public final Provider<MediaListener> mediaListenerSupplier;
  
  public final Provider<RequestHolder> requestHolderSupplier;
  
  public final Provider<DelayedActionScheduler> delayedActionSchedulerSupplier;
  
  public AdLoaderProvider2(Provider<ComponentBase> adRequestSupplier, Provider<AdLoader4.AdBuilderState> adBuilderStateSupplier, Provider<MediaListener> mediaListenerSupplier, Provider<RequestHolder> requestHolderSupplier, Provider<DelayedActionScheduler> delayedActionSchedulerSupplier) {
    this.adRequestSupplier = adRequestSupplier;
    this.adBuilderStateSupplier = adBuilderStateSupplier;
    this.mediaListenerSupplier = mediaListenerSupplier;
    this.requestHolderSupplier = requestHolderSupplier;
    this.delayedActionSchedulerSupplier = delayedActionSchedulerSupplier;
  }
  
  @Override
  public final Object get() {
    ComponentBase adRequest = this.adRequestSupplier.get();
    AdLoader4.AdBuilderState adBuilderState = this.adBuilderStateSupplier.get();
    MediaListener mediaListener = this.mediaListenerSupplier.get();
    RequestHolder requestHolder = this.requestHolderSupplier.get();
    DelayedActionScheduler scheduler = this.delayedActionSchedulerSupplier.get();
    AdViewBuilder builder = adRequest.newBuilder();
    builder.options = adBuilderState.getState();
    builder.setMediaListener(mediaListener);
    builder.setAdEventListener(requestHolder);
    // The view binder and container module get null arguments; only the image loader module takes
    // a dependency, the scheduler.
    builder.viewBinder = new Connector(null);
    builder.imageLoaderModule = new ImageLoaderModule(scheduler);
    builder.containerModule = new ContainerModule(null);
    AdLoader2 adLoader = builder.build().adLoaderSupplier.get();
    // Rejects a null loader from the built component before returning it.
    AdLog.checkNotNull(adLoader, "Cannot return null from a non-@Nullable @Provides method");
    return adLoader;
  }
}
