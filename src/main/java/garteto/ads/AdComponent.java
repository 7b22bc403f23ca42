/*
 * Builds the provider graph for one ad on top of a shared ParentComponent and exposes four getters
 * that pull finished objects from it. The constructor turns the ad settings and callback into a
 * config provider, then derives request, view, click, timer, lifecycle and logging providers from
 * it. For each listener type it merges the parent's contributions with per-ad ones into a
 * SetProvider, and each merged set feeds one aggregate provider that the getters read.
 * RetainedState, ActionRegistry and EmptyMarker2 are created once per component and shared by
 * every provider given them.
 */
package garteto.ads;

import static garteto.ads.CachingProvider.create;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import garteto.overlay.OverlayListener;
import garteto.core.NavigationTracker;

/**
 * Per-ad wiring of providers on top of the shared ParentComponent. Each provider field is assigned
 * once in the constructor, after every provider it is given. Moving a statement above one of its
 * inputs passes a null field into a constructor.
 */
public final class AdComponent extends AdComponents {

  /**
   * Callback given to the constructor; ViewProvider and both SingletonSetFactory instances read
   * it.
   */
  public final AdModule adCallback;
  /**
   * Passed only to LogLoaderFactory.
   */
  public final EmptyMarker2 requestBuilder;
  /**
   * Shared parent; its context, data and appComponent2 providers and its listener sets are inputs
   * to many providers built here.
   */
  public final ParentComponent appComponent;
  public final AdRequestWrapper adSettings;
  /**
   * Passed only to NavigationTrackerFactory.
   */
  public final ActionRegistry bidTracker;
  /**
   * One per component, handed to SessionProvider, ThrowingProvider and ObjectProvider, so those
   * three see the same instance.
   */
  public final RetainedState eventBus;
  public Provider<AdConfig> sdkInfoProvider;
  public Provider httpClientProvider;
  public Provider<ExecutorTask<SignalsBuilder>> sessionProvider;
  public Provider<LazyFutureHolder> deviceInfoProvider;
  public Provider<JSONObject> jsonProvider;
  public Provider<ClientInfo> networkProvider;
  public Provider<ContextBundle2> cacheProvider;
  public Provider<ExecutorWrapper> clockProvider;
  public Provider<PageRequestSource> signalProvider;
  /**
   * Set-typed fields assigned from a builder (adUnitSetAll, eventSet, videoSet, trackerSet,
   * assetSet, headerSet, timerSet, cookieSet, dialogSet, labelSet, reportSet, listenerRegistry,
   * pixelSet) hold a merged set for one element type. The other Set-typed fields (adUnitSet,
   * visibilityProvider, storeProvider, listenerSet, listenerSetAll) are per-ad contributions that
   * are each added into one of those merged sets.
   */
  public Provider<Set<ExecutorTask<SignalsBuilder>>> adUnitSet;
  public Provider<Set<ExecutorTask<SignalsBuilder>>> adUnitSetAll;
  public Provider<Analytics> specProvider;
  public Provider<AdRequestParams3> contextWrapper;
  public Provider<View> viewProvider;
  public Provider<RequestProvider> bannerProvider;
  public Provider<ExecutorTask<EventCallbacks>> bannerLoader;
  public Provider<Set<ExecutorTask<EventCallbacks>>> eventSet;
  public Provider<AdHost> mediaProvider;
  public Provider<ExecutorTask<Completable2>> videoLoader;
  public Provider<Set<ExecutorTask<Completable2>>> videoSet;
  public Provider<ContentMetadata> nativeAdProvider;
  public Provider<NetworkClient> imageLoader;
  public Provider<ExecutorTask<DefaultCallback>> imageProvider;
  public Provider<Set<ExecutorTask<ItemHandler>>> trackerSet;
  public Provider<AdOpenTrigger> clickProvider;
  public Provider<ExecutorTask<DefaultCallback>> clickLoader;
  public Provider<ExecutorTask<DefaultCallback>> viewabilityProvider;
  public Provider<Set<ExecutorTask<DefaultCallback>>> visibilityProvider;
  public Provider<Set<ExecutorTask<DefaultCallback>>> assetSet;
  public Provider<DefaultsNotifier> requestSpec;
  public Provider<OnceRunner> urlProvider;
  public Provider<ExecutorTask<Callback>> headerLoader;
  public Provider<Set<ExecutorTask<Callback>>> headerSet;
  public Provider<ListenerBroadcaster> headerProvider;
  public Provider<ExecutorTask<TimerListener>> timerProvider;
  public Provider<Set<ExecutorTask<TimerListener>>> timerSet;
  public Provider<TimerDispatcher> contextProvider;
  public Provider<AdScheduler> scheduler;
  public Provider<Set<ExecutorTask<Throwing>>> storeProvider;
  public Provider<ExecutorTask<Throwing>> storeLoader;
  public Provider<ExecutorTask<Throwing>> storeFactory;
  public Provider<Set<ExecutorTask<Throwing>>> cookieSet;
  public Provider<ListenerSet> cookieProvider;
  public Provider<AppLifecycleListener> dialogProvider;
  public Provider<ExecutorTask<OverlayListener>> dialogLoader;
  public Provider<Set<ExecutorTask<OverlayListener>>> dialogSet;
  public Provider<LifecycleListenerSet> parserProvider;
  public Provider<Set<ExecutorTask<ContentListener>>> labelSet;
  public Provider<ContentSignals> labelProvider;
  public Provider<ExecutorTask<Visitable>> reportLoader;
  public Provider<Set<ExecutorTask<Visitable>>> reportSet;
  public Provider<SetBackedPool> reportProvider;
  public Provider<Set<ExecutorTask<EventVisitor>>> listenerSet;
  public Provider<Set<ExecutorTask<EventVisitor>>> listenerSetAll;
  public Provider<Set<ExecutorTask<EventVisitor>>> listenerRegistry;
  public Provider<VisitorDispatcher> eventLoader;
  public Provider<LogSession> logLoader;
  public Provider<NavigationTracker> adWebViewLoader;
  public Provider<Set<ExecutorTask<Completable>>> pixelSet;
  public Provider<PixelDispatcher> pixelProvider;
  public Provider<AdRenderer> adRenderer;

  public AdComponent(ParentComponent someAppComponent, AdRequestWrapper someAdSettings, AdModule someAdCallback, PlaceholderHolder2 unused) {

    // The plain objects and the arguments are stored first because later provider constructors
    // read these fields, and a field still null here would be captured as null by the provider
    // built from it.
    eventBus = new RetainedState();
    requestBuilder = new EmptyMarker2();
    appComponent = someAppComponent;
    adSettings = someAdSettings;
    adCallback = someAdCallback;
    bidTracker = new ActionRegistry();
    // Config derived from the ad settings; it is the most shared input, read by the HTTP, JSON,
    // network, banner, image, click, URL, scheduler, event and log providers.
    sdkInfoProvider = new AdConfigFactory(this.adSettings);
    // Shared by sessionProvider and storeLoader, which both receive it together with eventBus.
    httpClientProvider = create(new AdFactoryProvider(this.appComponent.contextProvider, this.sdkInfoProvider, this.appComponent.appComponent2.activityTracker));
    sessionProvider = create(new SessionProvider(this.eventBus, this.httpClientProvider));
    deviceInfoProvider = create(new SourceProvider(this.appComponent.appComponent2.networkInfo));
    jsonProvider = create(new JsonProvider(this.sdkInfoProvider));
    networkProvider = create(new AdRequestProvider(this.sdkInfoProvider, this.appComponent.appComponent2.networkMonitor, this.jsonProvider, DefaultsHolder.INSTANCE));
    cacheProvider = create(new ContextProvider3(this.appComponent.appContextProvider, this.networkProvider));
    clockProvider = create(new ExecutorHolderFactory(this.networkProvider, this.deviceInfoProvider, Singletons.instance));
    // Input to three separate SetFactory instances (adUnitSet, visibilityProvider,
    // listenerSetAll), each built with FactoryHolder.instance and jsonProvider but landing in a
    // set of a different element type, and also to adRenderer.
    signalProvider = create(AdRequestFlowFactory.create(this.deviceInfoProvider, this.cacheProvider, this.appComponent.appComponent2.executor, this.clockProvider, this.appComponent.appComponent2.appInfo));
    adUnitSet = create(new SetFactory(this.signalProvider, FactoryHolder.instance, this.jsonProvider));
    // The two builder arguments match what is added below: one single provider (sessionProvider)
    // and three collection providers. The same pairing holds for every builder in this
    // constructor; for example, builder8 gets six single providers and four collections.
    ProviderSetBuilder<ExecutorTask<SignalsBuilder>> builder1 = SetProvider.<ExecutorTask<SignalsBuilder>>newBuilder(1, 3);
    builder1.collections.add(this.appComponent.signalSet);
    builder1.collections.add(this.appComponent.signalSetAll);
    builder1.providers.add(sessionProvider);
    builder1.collections.add(this.adUnitSet);
    // When read, this merged set takes each single provider's value and every element of each
    // collection, so an element contributed by both the parent and this ad appears once.
    SetProvider<ExecutorTask<SignalsBuilder>> signalsSetProvider = (SetProvider) builder1.build();

    adUnitSetAll = signalsSetProvider;
    // getRequest reads this aggregate.
    specProvider = create(new SpecProvider(signalsSetProvider));
    contextWrapper = new ProviderFactory(adSettings);
    // The cast on the next line needs viewProvider to still hold a ViewProvider; assigning another
    // Provider type here would throw ClassCastException during construction.
    viewProvider = new ViewProvider(adCallback);
    // Wrapped by four ExecutorPairFactory instances with identical arguments (bannerLoader,
    // videoLoader, viewabilityProvider, storeFactory). Each of them goes into a different merged
    // set: EventCallbacks, Completable2, DefaultCallback and Throwing.
    bannerProvider = create(ViewHolderFactory.create(appComponent.appContextProvider, contextWrapper, sdkInfoProvider, appComponent.dataProvider, (ViewProvider) viewProvider, appComponent.appComponent2.eventLogger));
    bannerLoader = new ExecutorPairFactory(bannerProvider, FactoryHolder.instance);
    ProviderSetBuilder<ExecutorTask<EventCallbacks>> builder2 = SetProvider.<ExecutorTask<EventCallbacks>>newBuilder(2, 2);
    builder2.providers.add(appComponent.eventExecutor);
    builder2.collections.add(appComponent.eventSetOne);
    builder2.collections.add(appComponent.eventSetTwo);
    builder2.providers.add(bannerLoader);
    SetProvider<ExecutorTask<EventCallbacks>> eventCallbacksSetProvider = (SetProvider) builder2.build();

    eventSet = eventCallbacksSetProvider;
    // Also feeds dialogProvider, adRenderer and both option getters, so it has to exist before any
    // of them.
    mediaProvider = create(new AdHostFactory(eventCallbacksSetProvider));
    videoLoader = new ExecutorPairFactory(bannerProvider, FactoryHolder.instance);
    ProviderSetBuilder<ExecutorTask<Completable2>> builder3 = SetProvider.<ExecutorTask<Completable2>>newBuilder(3, 2);
    builder3.providers.add(appComponent.videoExecutor);
    builder3.providers.add(appComponent.videoExecutorTwo);
    builder3.collections.add(appComponent.videoSetOne);
    builder3.collections.add(appComponent.videoSetTwo);
    builder3.providers.add(videoLoader);
    SetProvider<ExecutorTask<Completable2>> completableSetProvider = (SetProvider) builder3.build();

    videoSet = completableSetProvider;
    nativeAdProvider = create(new SetProvider4(completableSetProvider));
    // Wrapped twice by ExecutorBoundProvider: imageProvider joins the DefaultCallback set and
    // reportLoader joins the Visitable set.
    imageLoader = create(new ContextBoundProvider2(appComponent.imageSourceProvider, appComponent.appComponent2.sessionStore, this.sdkInfoProvider, appComponent.appContextProvider));
    imageProvider = create(new ExecutorBoundProvider(this.imageLoader, FactoryHolder.instance));
    // With zero single providers and one collection, the item-handler set is just the parent's
    // trackerSetAll.
    ProviderSetBuilder<ExecutorTask<ItemHandler>> builder4 = SetProvider.<ExecutorTask<ItemHandler>>newBuilder(0, 1);
    builder4.collections.add(appComponent.trackerSetAll);
    SetProvider<ExecutorTask<ItemHandler>> itemHandlerSetProvider = (SetProvider) builder4.build();

    trackerSet = itemHandlerSetProvider;
    clickProvider = create(new ClickProvider(itemHandlerSetProvider, sdkInfoProvider));
    // clickLoader and timerProvider wrap the same clickProvider with ServiceProvider but go into
    // the DefaultCallback and TimerListener sets respectively.
    clickLoader = new ServiceProvider(clickProvider, FactoryHolder.instance);
    viewabilityProvider = new ExecutorPairFactory(bannerProvider, FactoryHolder.instance);
    visibilityProvider = create(new SetFactory(signalProvider, FactoryHolder.instance, jsonProvider));
    // Five single providers from the parent and this ad plus three collections, the last being
    // visibilityProvider.
    ProviderSetBuilder<ExecutorTask<DefaultCallback>> builder5 = SetProvider.<ExecutorTask<DefaultCallback>>newBuilder(5, 3);
    builder5.providers.add(appComponent.clickExecutor);
    builder5.providers.add(appComponent.clickExecutorTwo);
    builder5.collections.add(appComponent.clickSetOne);
    builder5.collections.add(appComponent.clickSetTwo);
    builder5.providers.add(imageProvider);
    builder5.providers.add(clickLoader);
    builder5.providers.add(viewabilityProvider);
    builder5.collections.add(visibilityProvider);
    SetProvider<ExecutorTask<DefaultCallback>> defaultCallbackSetProvider = (SetProvider) builder5.build();

    assetSet = defaultCallbackSetProvider;
    // Read by scheduler, returned by getConfig and passed to both option getters.
    requestSpec = create(new SetProvider11(defaultCallbackSetProvider));
    urlProvider = create(new UrlProvider(sdkInfoProvider, appComponent.dataProvider));
    // Chain: urlProvider, then headerLoader, then the merged Callback set, then headerProvider.
    headerLoader = new ExecutorTaskProvider(urlProvider, FactoryHolder.instance);
    ProviderSetBuilder<ExecutorTask<Callback>> builder6 = SetProvider.<ExecutorTask<Callback>>newBuilder(1, 1);
    builder6.collections.add(appComponent.headerSetAll);
    builder6.providers.add(headerLoader);
    SetProvider<ExecutorTask<Callback>> callbackSetProvider = (SetProvider) builder6.build();

    headerSet = callbackSetProvider;
    headerProvider = create(new ConfigSetProvider(callbackSetProvider));
    timerProvider = new ServiceProvider(clickProvider, FactoryHolder.instance);
    ProviderSetBuilder<ExecutorTask<TimerListener>> builder7 = SetProvider.<ExecutorTask<TimerListener>>newBuilder(1, 1);
    builder7.collections.add(appComponent.timerSetAll);
    builder7.providers.add(timerProvider);
    SetProvider<ExecutorTask<TimerListener>> timerListenerSetProvider = (SetProvider) builder7.build();

    timerSet = timerListenerSetProvider;
    contextProvider = create(new SynchronizedSetProvider(timerListenerSetProvider));
    // Needs requestSpec and contextProvider, so it can only be built after the DefaultCallback and
    // TimerListener sets are complete.
    scheduler = create(new SchedulerFactory(sdkInfoProvider, requestSpec, contextProvider));
    // storeProvider and listenerSet are separate SingletonSetFactory instances over the same
    // callback and scheduler, contributed to the Throwing and EventVisitor sets.
    storeProvider = new SingletonSetFactory(adCallback, scheduler);
    // Takes the same eventBus and httpClientProvider as sessionProvider.
    storeLoader = create(new ThrowingProvider(eventBus, httpClientProvider));
    storeFactory = new ExecutorPairFactory(bannerProvider, FactoryHolder.instance);
    // Ten inputs: four parent executors, three parent sets, and storeProvider, storeLoader and
    // storeFactory from this ad. Because the merged result is a set, the interleaving of adds does
    // not change its contents.
    ProviderSetBuilder<ExecutorTask<Throwing>> builder8 = SetProvider.<ExecutorTask<Throwing>>newBuilder(6, 4);
    builder8.providers.add(appComponent.throwingExecutor);
    builder8.providers.add(appComponent.throwingExecutorTwo);
    builder8.providers.add(appComponent.throwingExecutorThree);
    builder8.collections.add(appComponent.throwingSetOne);
    builder8.collections.add(appComponent.throwingSetTwo);
    builder8.collections.add(appComponent.throwingSetThree);
    builder8.providers.add(appComponent.throwingExecutorFour);
    builder8.collections.add(storeProvider);
    builder8.providers.add(storeLoader);
    builder8.providers.add(storeFactory);
    SetProvider<ExecutorTask<Throwing>> throwingSetProvider = (SetProvider) builder8.build();

    cookieSet = throwingSetProvider;
    cookieProvider = create(new SetProvider9(throwingSetProvider));
    dialogProvider = create(new LifecycleProvider(mediaProvider));
    // Shares eventBus with sessionProvider and storeLoader.
    dialogLoader = new ObjectProvider(eventBus, this.dialogProvider);
    ProviderSetBuilder<ExecutorTask<OverlayListener>> builder9 = SetProvider.<ExecutorTask<OverlayListener>>newBuilder(1, 1);
    builder9.collections.add(appComponent.dialogSetAll);
    builder9.providers.add(dialogLoader);
    SetProvider<ExecutorTask<OverlayListener>> lifecycleSetProvider = (SetProvider) builder9.build();

    dialogSet = lifecycleSetProvider;
    parserProvider = create(new LifecycleListenerSetFactory(lifecycleSetProvider));
    ProviderSetBuilder<ExecutorTask<ContentListener>> builder10 = SetProvider.<ExecutorTask<ContentListener>>newBuilder(0, 1);
    builder10.collections.add(appComponent.labelSetAll);
    SetProvider<ExecutorTask<ContentListener>> labelListenerSetProvider = (SetProvider) builder10.build();

    labelSet = labelListenerSetProvider;
    labelProvider = create(new ContentProviderFactory(labelListenerSetProvider));
    reportLoader = create(new ExecutorBoundProvider(imageLoader, FactoryHolder.instance));
    // Only reportLoader contributes, so the Visitable set holds only its value and nothing from
    // the parent.
    ProviderSetBuilder<ExecutorTask<Visitable>> builder11 = SetProvider.<ExecutorTask<Visitable>>newBuilder(1, 0);
    builder11.providers.add(reportLoader);
    SetProvider<ExecutorTask<Visitable>> visitableSetProvider = (SetProvider) builder11.build();

    reportSet = visitableSetProvider;
    reportProvider = create(new VisitableProvider(visitableSetProvider));
    listenerSet = new SingletonSetFactory(adCallback, scheduler);
    listenerSetAll = create(new SetFactory(signalProvider, FactoryHolder.instance, jsonProvider));
    ProviderSetBuilder<ExecutorTask<EventVisitor>> builder12 = SetProvider.<ExecutorTask<EventVisitor>>newBuilder(0, 3);
    builder12.collections.add(appComponent.eventVisitorSet);
    builder12.collections.add(listenerSet);
    builder12.collections.add(listenerSetAll);
    SetProvider<ExecutorTask<EventVisitor>> visitorSetProvider = (SetProvider) builder12.build();

    listenerRegistry = visitorSetProvider;
    // Combines the parent's context provider, the merged visitor set and the config.
    eventLoader = create(new EventLoader(appComponent.contextProvider, visitorSetProvider, sdkInfoProvider));
    // Feeds both adWebViewLoader and adRenderer, so it is built before both.
    logLoader = create(LogLoaderFactory.create(requestBuilder, appComponent.contextProvider, appComponent.appComponent2.networkMonitor, sdkInfoProvider, appComponent.appComponent2.lifecycleTracker));
    adWebViewLoader = create(new NavigationTrackerFactory(bidTracker, appComponent.contextProvider, logLoader));
    ProviderSetBuilder<ExecutorTask<Completable>> builder13 = SetProvider.<ExecutorTask<Completable>>newBuilder(0, 1);
    builder13.collections.add(appComponent.pixelSetAll);
    SetProvider<ExecutorTask<Completable>> completableListenerSetProvider = (SetProvider) builder13.build();

    pixelSet = completableListenerSetProvider;
    pixelProvider = create(new ListenerSetProvider(completableListenerSetProvider));
    // Built last because its thirteen inputs span the graph: native, media, parser, event, signal,
    // navigation, spec, log and pixel providers, plus the parent's render sources, listener set,
    // executor and logger.
    adRenderer = create(ComponentProvider.create(nativeAdProvider, mediaProvider, appComponent.renderSourceProvider, parserProvider, appComponent.eventListenerSet, appComponent.appComponent2.executor, eventLoader, signalProvider, adWebViewLoader, specProvider, logLoader, appComponent.appComponent2.eventLogger, pixelProvider));
  }

  /**
   * Returns the aggregate built over the merged signal set.
   */
  @Override
  public final Analytics getRequest() {
    return this.specProvider.get();
  }

  /**
   * Reads the same eight providers in the same order as getBannerOptions on every call. The fifth
   * value comes straight from the parent's eventListenerSet rather than from a per-ad provider.
   */
  @Override
  public final RemoteServiceBase getSettings() {
    ContentMetadata listenerForNativeAd = this.nativeAdProvider.get();
    DefaultsNotifier mediaContentMainImageAspectRatio = this.requestSpec.get();
    AdHost mediaContent = this.mediaProvider.get();
    ListenerSet mediaContentAspectRatio = this.cookieProvider.get();
    EventListenerSet customTemplateCallbacks = this.appComponent.eventListenerSet.get();
    LifecycleListenerSet mediaView = this.parserProvider.get();
    ContentSignals customRendering = this.labelProvider.get();
    SetBackedPool customTemplateId = this.reportProvider.get();
    return new RemoteServiceBase(listenerForNativeAd, mediaContentMainImageAspectRatio, mediaContent, mediaContentAspectRatio, customTemplateCallbacks, mediaView, customRendering, customTemplateId);
  }

  /**
   * Same provider that supplies the second argument of both option getters.
   */
  @Override
  public final DefaultsNotifier getConfig() {
    return requestSpec.get();
  }

  /**
   * Mirrors getSettings value for value but wraps the result in BannerOptions.
   */
  @Override
  public final BannerOptions getBannerOptions() {
    ContentMetadata formatInfo = this.nativeAdProvider.get();
    DefaultsNotifier retainedNotifier = this.requestSpec.get();
    AdHost notifierWrapper = this.mediaProvider.get();
    ListenerSet sharedState = this.cookieProvider.get();
    EventListenerSet lifecycleStore = this.appComponent.eventListenerSet.get();
    LifecycleListenerSet entryStore = this.parserProvider.get();
    ContentSignals requestState = this.labelProvider.get();
    SetBackedPool sharedIdProvider = this.reportProvider.get();
    return new BannerOptions(formatInfo, retainedNotifier, notifierWrapper, sharedState, lifecycleStore, entryStore, requestState, sharedIdProvider);
  }

}
