/*
 * Builds a graph of providers around one AdRequestWrapper and RequestHandler, drawing contexts,
 * the app-wide AppComponent2 and parent-level listener sets from a ParentComponent. The
 * constructor creates every provider once, in dependency order. Many are wrapped with
 * CachingProvider.of, and listener tasks are grouped into multi-bound sets through SetProvider
 * builders. The overridden getters then read these providers. Some return one provider's value,
 * getSettings and getBannerOptions assemble a new object from eight of them on each call, and
 * createRequestContext builds an AdSessionHandle from providers plus values read straight off the
 * wrapper and handler.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import garteto.admob.AdRequestConfig;
import garteto.core.NavigationTracker;
import garteto.tracking.TrackingListener;

import org.json.JSONObject;

public final class AdsComponent extends AdSessionBase {

    public final ActionRegistry eventQueue;
    public final AdRequestWrapper appInfo;
    public final RequestHandler settings;
    public final EmptyMarker2 adIdStore;
    public final RetainedState requestCache;
    public final EmptyHolder5 bufferPool;
    public final ParentComponent component;
    /**
     * These fields are not final, but each provider captures the references it was given in the
     * constructor, so reassigning a field later does not rewire anything already built.
     */
    public Provider<AdConfig> configProvider;
    public Provider requestFactory;
    public Provider<ExecutorTask<SignalsBuilder>> bidCache;
    public Provider<LazyFutureHolder> sessionProvider;
    public Provider<JSONObject> jsonSource;
    public Provider<ClientInfo> mediaLoader;
    public Provider<ContextBundle2> viewBinder;
    public Provider<EventListenerHolder> eventListener;
    public Provider<PageRequestSource> adRequestFlow;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> signalSet;
    public Provider<AdWebView> placementProvider;
    public Provider<ContextListener> slotProvider;
    public Provider<ExecutorTask<SignalsBuilder>> bannerSlots;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> fillSet;
    public Provider<Analytics> adConfig;
    public Provider<AdRequestParams3> requestBuilder;
    public Provider<View> adView;
    public Provider<RequestProvider> renderer;
    public Provider<ExecutorTask<AdEventListener>> requestWatcher;
    public Provider<NetworkClient> networkClient;
    public Provider<ExecutorTask<LoadListener>> adSlotSet;
    public Provider<Set<ExecutorTask<ItemHandler>>> frameSet;
    public Provider<AdOpenTrigger> clickHandler;
    public Provider<ExecutorTask<LoadListener>> impressionLogger;
    public Provider<ExecutorTask<LoadListener>> loadSwitch;
    public Provider<Set<ExecutorTask<LoadListener>>> errorSet;
    public Provider<Set<ExecutorTask<LoadListener>>> trackingSet;
    public Provider<DefaultsNotifier> defaultSettings;
    public Provider<EventCallbacks> beaconSender;
    public Provider<Set<ExecutorTask<AdEventListener>>> timeoutSet;
    public Provider<AdExposureTracker> packageInfo;
    public Provider<View> deviceInfo;
    public Provider<AdContext> adContext;
    public Provider<ExecutorTask<AdEventListener>> bidRequester;
    public Provider<Set<ExecutorTask<AdEventListener>>> closeSet;
    public Provider<AdHost> contextProvider;
    public Provider<ExecutorTask<Completable2>> interstitialLoader;
    public Provider<Set<ExecutorTask<Completable2>>> listenerSet;
    public Provider<ContentMetadata> locationProvider;
    public Provider<OnceRunner> timerService;
    public Provider<ExecutorTask<NetworkListener>> networkProvider;
    public Provider<Set<ExecutorTask<NetworkListener>>> lockedSet;
    public Provider<ListenerBroadcaster> connectionFactory;
    public Provider<ExecutorTask<ErrorListener>> viewCache;
    public Provider<ExecutorTask<ErrorListener>> webViewSource;
    public Provider<StateHolder> trackerFactory;
    public Provider<ExecutorTask<ErrorListener>> reporter;
    public Provider<ExecutorTask<ErrorListener>> viewTracker;
    public Provider<Set<ExecutorTask<ErrorListener>>> errorListenerSet;
    public Provider<ListenerSet> adMetadata;
    public Provider<AppLifecycleListener> eventBus;
    public Provider<ExecutorTask<TrackingListener>> clickTracker;
    public Provider<Set<ExecutorTask<TrackingListener>>> clickTrackerSet;
    public Provider<ExecutorTask<TrackingListener>> impressionTracker;
    public Provider<Set<ExecutorTask<TrackingListener>>> impressionTrackerSet;
    public Provider<LifecycleListenerSet> renderQueue;
    public Provider<Set<ExecutorTask<AdRequestConfig.Callback>>> sessionSet;
    public Provider<ContentSignals> sessionTracker;
    public Provider<ExecutorTask<PendingListener>> pendingRequest;
    public Provider<Set<ExecutorTask<PendingListener>>> pendingSet;
    public Provider<SetBackedPool> ticker;
    public Provider<Set<ExecutorTask<GestureListener>>> gestureSet;
    public Provider<ObserverSet> screenState;
    public Provider<ForwardingListener> sizeProvider;
    public Provider<Set<ExecutorTask<OverlayEventListener>>> assetSet;
    public Provider<Set<ExecutorTask<OverlayEventListener>>> pendingAssetSet;
    public Provider<DefaultListenerSet> assetLoader;
    public Provider<LifecycleForwarder> loaderFactory;
    public Provider<RequestAction> fileCache;
    public Provider<ExecutorTask<MediaPlaybackListener>> deeplinkSource;
    public Provider<Set<ExecutorTask<MediaPlaybackListener>>> deeplinkSet;
    public Provider<ListenerBroadcaster2> schemeHandler;
    public Provider<Set<ExecutorTask<PageRequestSource>>> schemeSet;
    public Provider<Set<ExecutorTask<PageRequestSource>>> intentSet;
    public Provider<VisitorDispatcher> intentHandler;
    public Provider<LogSession> pingService;
    public Provider<NavigationTracker> resourceLoader;
    public Provider<ExecutorTask<Completable>> prefetcher;
    public Provider<Set<ExecutorTask<Completable>>> prefetchSet;
    public Provider<PixelDispatcher> prefetchRunner;
    public Provider<Pipeline> pipeline;
    public Provider<AdContentWrapper> pipelineCoordinator;

    /**
     * Later statements read fields as soon as they are assigned, and a field stays null until its
     * statement runs, so the order matters. For example, moving the renderer assignment below
     * loadSwitch would hand null to that ExecutorPairFactory.
     */
    public AdsComponent(ParentComponent parentComponent, AdRequestWrapper adRequestWrapper, RequestHandler requestHandler, PlaceholderHolder2 placeholderHolder2) {
        // component must be stored before anything else, since nearly every later step reads its
        // appContext, baseContext or appComponent2; the later parent = component lines only alias
        // it.
        component = parentComponent;
        requestCache = new RetainedState();
        bufferPool = new EmptyHolder5();
        appInfo = adRequestWrapper;
        settings = requestHandler;
        eventQueue = new ActionRegistry();
        // In this class, adIdStore is read only when pingService is built.
        adIdStore = new EmptyMarker2();
        // One AdConfigFactory backs configProvider, and configProvider is passed to most of the
        // providers below.
        AdConfigFactory configHolder = new AdConfigFactory(adRequestWrapper);
        configProvider = configHolder;
        // The chained assignment stores the same wrapped provider in requestFactory and in the
        // local adFactory. bidCache receives it here, and viewCache later reads it back from the
        // field, so both pair the one RetainedState in requestCache with the same factory.
        Provider adFactory = requestFactory = CachingProvider.of(new AdFactoryProvider(component.appContext, configHolder, component.appComponent2.activityTracker));
        bidCache = CachingProvider.of(new BidCacheProvider(requestCache, adFactory));
        sessionProvider = CachingProvider.of(new SourceProvider(component.appComponent2.networkInfo));
        Provider json = jsonSource = CachingProvider.of(new JsonProvider(configProvider));
        AdsDefaults adsConstants = AdsConstants.instance;
        // json is the same object as jsonSource, and requestData is the same object as
        // mediaLoader. viewBinder and eventListener are built on top of them, so they must exist
        // first.
        Provider requestData = mediaLoader = CachingProvider.of(new AdRequestProvider(configProvider, component.appComponent2.networkMonitor, json, adsConstants));
        viewBinder = CachingProvider.of(new ContextProvider3(component.baseContext, requestData));
        ModeProvider singletons = Singletons.instance;
        // The Singletons value is cast to raw Provider, which skips generic type checks at this
        // call; FactoryHolder.instance is cast the same way below.
        Provider listenerHolder = eventListener = CachingProvider.of(new ExecutorHolderFactory(mediaLoader, sessionProvider, (Provider) singletons));
        AppComponent2 appComponent2 = component.appComponent2;
        // adRequestFlow later feeds four separate SetFactory instances as well as this signal set.
        Provider requestFlow = adRequestFlow = CachingProvider.of(AdRequestFlowFactory.create(sessionProvider, viewBinder, appComponent2.executor, listenerHolder, appComponent2.appInfo));
        AdSettingsProvider adSettingsProvider = FactoryHolder.instance;
        // signalSet, errorSet, clickTrackerSet and schemeSet are each made by a new SetFactory
        // over the same adRequestFlow, FactoryHolder.instance and jsonSource. They are therefore
        // four distinct provider objects, each placed into a different multi-bound set.
        signalSet = CachingProvider.of(new SetFactory(requestFlow, (Provider) adSettingsProvider, jsonSource));
        // webViewSupplier and viewLookup are used as built, without CachingProvider.of. The
        // same holds for every provider here that is made with plain new.
        FieldSupplier2 webViewSupplier = new FieldSupplier2(requestHandler);
        placementProvider = webViewSupplier;
        ClassLookup viewLookup = new ClassLookup(webViewSupplier);
        slotProvider = viewLookup;
        // bannerSlots combines the bufferPool created above with viewLookup and is not wrapped,
        // unlike bidCache, which sits beside it in the same set.
        bannerSlots = new ScopedProvider(bufferPool, viewLookup);

        // Multi-bound sets: parent contributions first, then this component's own.
        ProviderSetBuilder setBuilder = SetProvider.newBuilder(2, 3);
        setBuilder.collections.add(component.lifecycleSetA);
        setBuilder.collections.add(component.lifecycleSetB);
        setBuilder.providers.add(bidCache);
        setBuilder.collections.add(signalSet);
        setBuilder.providers.add(bannerSlots);
        // build() is typed as a Provider of a set. The cast keeps a SetProvider local to pass to
        // SpecProvider, while fillSet holds the same object; the same pattern repeats for each set
        // below.
        SetProvider signals = (SetProvider) (fillSet = setBuilder.build());
        adConfig = CachingProvider.of(new SpecProvider(signals));
        // requestBuilder wraps the same adRequestWrapper that createRequestContext reads through
        // the static ProviderFactory.provideResponse.
        requestBuilder = new ProviderFactory(adRequestWrapper);
        WebViewProvider2 adViewProvider = (WebViewProvider2) (adView = new WebViewProvider2(requestHandler));
        ParentComponent parent = component;
        // viewHolder and renderer are one object. It backs requestWatcher, loadSwitch,
        // interstitialLoader and webViewSource, each a separate ExecutorPairFactory made with
        // plain new.
        Provider viewHolder = renderer = CachingProvider.of(ViewHolderFactory.create(parent.baseContext, requestBuilder, configProvider, parent.consentSource, adViewProvider, parent.appComponent2.eventLogger));
        // FactoryHolder.instance is read again before each use instead of once, so each consumer
        // receives whatever that static holds at that moment, cast to raw Provider.
        adSettingsProvider = FactoryHolder.instance;
        requestWatcher = new ExecutorPairFactory(viewHolder, (Provider) adSettingsProvider);
        parent = component;
        // networkClient is consumed by adSlotSet here and later by pendingRequest.
        Provider client = networkClient = CachingProvider.of(new ContextBoundProvider2(parent.paramMapSource, parent.appComponent2.sessionStore, configProvider, parent.baseContext));
        adSettingsProvider = FactoryHolder.instance;
        adSlotSet = CachingProvider.of(new AdSlotProvider(client, (Provider) adSettingsProvider));

        // Counts (0, 1): this set holds only the parent's itemHandlerSet and contributes no
        // provider of its own.
        setBuilder = SetProvider.newBuilder(0, 1);
        setBuilder.collections.add(component.itemHandlerSet);
        SetProvider frames = (SetProvider) (frameSet = setBuilder.build());
        Provider frameHandler = clickHandler = CachingProvider.of(new ClickProvider(frames, configProvider));
        adSettingsProvider = FactoryHolder.instance;
        // impressionLogger wraps clickHandler, which was built from the item-handler set and the
        // config.
        impressionLogger = new ServiceProvider(frameHandler, (Provider) adSettingsProvider);
        adSettingsProvider = FactoryHolder.instance;
        loadSwitch = new ExecutorPairFactory(renderer, (Provider) adSettingsProvider);
        adSettingsProvider = FactoryHolder.instance;
        errorSet = CachingProvider.of(new SetFactory(adRequestFlow, (Provider) adSettingsProvider, jsonSource));

        setBuilder = SetProvider.newBuilder(5, 3);
        setBuilder.providers.add(component.defaultCallbackA);
        setBuilder.providers.add(component.defaultCallbackB);
        setBuilder.collections.add(component.defaultSetA);
        setBuilder.collections.add(component.defaultSetB);
        setBuilder.providers.add(adSlotSet);
        setBuilder.providers.add(impressionLogger);
        setBuilder.providers.add(loadSwitch);
        setBuilder.collections.add(errorSet);
        SetProvider loadListeners = (SetProvider) (trackingSet = setBuilder.build());
        // The LoadListener set feeds defaultSettings, which feeds beaconSender, which feeds
        // timeoutSet. That set is later added as a collection to closeSet, so load listeners reach
        // the AdEventListener side only through this chain.
        Provider environment = defaultSettings = CachingProvider.of(new SetProvider11(loadListeners));
        Provider beacon = beaconSender = CachingProvider.of(new ObserverProvider(environment, configProvider));
        timeoutSet = new SetProvider3(requestHandler, beacon);
        parent = component;
        // packageInfo is made with plain new and is read only by the adContext chain below.
        packageInfo = new AdStorageProvider(requestHandler, parent.baseContext, parent.adLoaderSource);
        WebViewProvider webViewProvider = (WebViewProvider) (deviceInfo = new WebViewProvider(requestHandler));
        parent = component;
        Provider defaults = DefaultsHolder.INSTANCE;
        // adContext is read here for bidRequester and again in createRequestContext, where it is
        // paired with the inline executor instead of FactoryHolder.instance.
        Provider chain = adContext = CachingProvider.of(new ChainProvider(packageInfo, parent.baseContext, parent.appComponent2.timeProvider, webViewProvider, defaults));
        adSettingsProvider = FactoryHolder.instance;
        bidRequester = new AdExecutorProvider(requestHandler, chain, (Provider) adSettingsProvider);

        setBuilder = SetProvider.newBuilder(4, 3);
        setBuilder.providers.add(component.eventCallbackA);
        setBuilder.collections.add(component.eventSetA);
        setBuilder.collections.add(component.eventSetB);
        setBuilder.providers.add(component.eventCallbackC);
        setBuilder.providers.add(requestWatcher);
        setBuilder.collections.add(timeoutSet);
        setBuilder.providers.add(bidRequester);
        SetProvider eventListeners = (SetProvider) (closeSet = setBuilder.build());
        // contextProvider builds the AdHost from closeSet. eventBus, fileCache, pipeline,
        // pipelineCoordinator and the settings getters all read it, so closeSet must be complete
        // before this line.
        contextProvider = CachingProvider.of(new AdHostFactory(eventListeners));
        adSettingsProvider = FactoryHolder.instance;
        interstitialLoader = new ExecutorPairFactory(renderer, (Provider) adSettingsProvider);

        setBuilder = SetProvider.newBuilder(3, 2);
        setBuilder.providers.add(component.completableA);
        setBuilder.providers.add(component.completableB);
        setBuilder.collections.add(component.completableSetA);
        setBuilder.collections.add(component.completableSetB);
        setBuilder.providers.add(interstitialLoader);
        SetProvider interstitialListeners = (SetProvider) (listenerSet = setBuilder.build());
        // locationProvider is built from the completable set and is the first argument to
        // pipeline, pipelineCoordinator, getSettings and getBannerOptions.
        locationProvider = CachingProvider.of(new SetProvider4(interstitialListeners));
        // timerService is a UrlProvider over the config and the parent's consentSource;
        // networkProvider is its only consumer, and it is the sole provider in lockedSet.
        Provider timer = timerService = CachingProvider.of(new UrlProvider(configProvider, component.consentSource));
        adSettingsProvider = FactoryHolder.instance;
        networkProvider = new ExecutorTaskProvider(timer, (Provider) adSettingsProvider);

        setBuilder = SetProvider.newBuilder(1, 1);
        setBuilder.collections.add(component.callbackSet);
        setBuilder.providers.add(networkProvider);
        SetProvider networkListeners = (SetProvider) (lockedSet = setBuilder.build());
        connectionFactory = CachingProvider.of(new ConfigSetProvider(networkListeners));
        // Unlike the other ErrorListener tasks in this set, viewCache is wrapped. It shares
        // requestCache and requestFactory with bidCache.
        viewCache = CachingProvider.of(new RequestCacheProvider(requestCache, requestFactory));
        adSettingsProvider = FactoryHolder.instance;
        webViewSource = new ExecutorPairFactory(renderer, (Provider) adSettingsProvider);
        parent = component;
        defaults = DefaultsHolder.INSTANCE;
        // trackerFactory backs two separate CacheKeyProvider instances over the same
        // requestHandler: reporter here and impressionTracker below.
        Provider tracker = trackerFactory = CachingProvider.of(new AdLoaderProvider3(parent.baseContext, placementProvider, configProvider, parent.appComponent2.networkMonitor, defaults));
        reporter = new CacheKeyProvider(requestHandler, tracker);
        parent = component;
        viewTracker = new LoaderProvider(requestHandler, parent.appContext, parent.appComponent2.networkMonitor, configProvider, parent.adLoaderSource);

        // Counts (8, 3) cover four parent providers, three parent sets and the four local
        // ErrorListener tasks built just above.
        setBuilder = SetProvider.newBuilder(8, 3);
        setBuilder.providers.add(component.throwingA);
        setBuilder.providers.add(component.throwingB);
        setBuilder.providers.add(component.throwingC);
        setBuilder.collections.add(component.throwingSetA);
        setBuilder.collections.add(component.throwingSetB);
        setBuilder.collections.add(component.throwingSetC);
        setBuilder.providers.add(component.throwingD);
        setBuilder.providers.add(viewCache);
        setBuilder.providers.add(webViewSource);
        setBuilder.providers.add(reporter);
        setBuilder.providers.add(viewTracker);
        SetProvider errorListeners = (SetProvider) (errorListenerSet = setBuilder.build());
        adMetadata = CachingProvider.of(new SetProvider9(errorListeners));
        // eventBus is derived from contextProvider, so it depends on the whole AdEventListener
        // set. createRequestContext also reads it directly.
        Provider lifecycleListener = eventBus = CachingProvider.of(new LifecycleProvider(contextProvider));
        // clickTracker is the third consumer of the shared requestCache, after bidCache and
        // viewCache.
        clickTracker = new ObjectProvider(requestCache, lifecycleListener);
        adSettingsProvider = FactoryHolder.instance;
        clickTrackerSet = CachingProvider.of(new SetFactory(adRequestFlow, (Provider) adSettingsProvider, jsonSource));
        impressionTracker = new CacheKeyProvider(requestHandler, trackerFactory);

        setBuilder = SetProvider.newBuilder(2, 2);
        setBuilder.collections.add(component.overlaySet);
        setBuilder.providers.add(clickTracker);
        setBuilder.collections.add(clickTrackerSet);
        setBuilder.providers.add(impressionTracker);
        SetProvider trackingListeners = (SetProvider) (impressionTrackerSet = setBuilder.build());
        renderQueue = CachingProvider.of(new LifecycleListenerSetFactory(trackingListeners));

        setBuilder = SetProvider.newBuilder(0, 1);
        setBuilder.collections.add(component.optionSet);
        SetProvider optionListeners = (SetProvider) (sessionSet = setBuilder.build());
        // sessionTracker draws only on the parent's optionSet, because that set has no local
        // providers.
        sessionTracker = CachingProvider.of(new ContentProviderFactory(optionListeners));
        adSettingsProvider = FactoryHolder.instance;
        pendingRequest = CachingProvider.of(new ExecutorBoundProvider(networkClient, (Provider) adSettingsProvider));

        // Counts (1, 0): pendingRequest is the only entry, and no collections are merged in.
        setBuilder = SetProvider.newBuilder(1, 0);
        setBuilder.providers.add(pendingRequest);
        SetProvider pendingListeners = (SetProvider) (pendingSet = setBuilder.build());
        ticker = CachingProvider.of(new VisitableProvider(pendingListeners));

        setBuilder = SetProvider.newBuilder(0, 1);
        setBuilder.collections.add(component.intCallbackSet);
        SetProvider gestureListeners = (SetProvider) (gestureSet = setBuilder.build());
        screenState = CachingProvider.of(new SessionSetFactory(gestureListeners));
        // sizeProvider reads adConfig, which was built from fillSet, so the signal set also feeds
        // assetSet through this step.
        Provider sizeSource = sizeProvider = CachingProvider.of(new ForwardingListenerFactory(adConfig));
        assetSet = new AssetSetProvider(sizeSource);

        setBuilder = SetProvider.newBuilder(0, 1);
        setBuilder.collections.add(assetSet);
        SetProvider assetListeners = (SetProvider) (pendingAssetSet = setBuilder.build());
        // assetLoader's set has assetSet as its only collection, and assetSet is built from
        // sizeProvider just above.
        Provider assets = assetLoader = CachingProvider.of(new AssetLoaderProvider(assetListeners));
        loaderFactory = CachingProvider.of(new LoaderFactoryProvider(renderQueue, assets));
        Provider cache = fileCache = CachingProvider.of(new CompositeProvider4(contextProvider, configProvider));
        deeplinkSource = new CacheKeyProvider(requestHandler, cache);

        setBuilder = SetProvider.newBuilder(1, 0);
        setBuilder.providers.add(deeplinkSource);
        SetProvider deeplinkListeners = (SetProvider) (deeplinkSet = setBuilder.build());
        // schemeHandler is the value getBroadcaster returns, and pipelineCoordinator also receives
        // it.
        schemeHandler = CachingProvider.of(new ListenerSetProvider3(deeplinkListeners));
        adSettingsProvider = FactoryHolder.instance;
        schemeSet = CachingProvider.of(new SetFactory(adRequestFlow, (Provider) adSettingsProvider, jsonSource));

        setBuilder = SetProvider.newBuilder(0, 2);
        setBuilder.collections.add(component.visitorSet);
        setBuilder.collections.add(schemeSet);
        SetProvider intentListeners = (SetProvider) (intentSet = setBuilder.build());
        intentHandler = CachingProvider.of(new EventLoader(component.appContext, intentListeners, configProvider));
        parent = component;
        appComponent2 = parent.appComponent2;
        // pingService receives adIdStore, app context, network monitor, config and lifecycle
        // tracker. resourceLoader and pipeline both read it afterward, so it must be built before
        // them.
        Provider ping = pingService = CachingProvider.of(LogLoaderFactory.create(adIdStore, parent.appContext, appComponent2.networkMonitor, configProvider, appComponent2.lifecycleTracker));
        resourceLoader = CachingProvider.of(new NavigationTrackerFactory(eventQueue, component.appContext, ping));
        Provider<Executor> executor = component.appComponent2.executor;
        // prefetcher is made with plain new over requestHandler and the app-wide executor
        // provider, and is the only local provider in prefetchSet.
        prefetcher = new ExecutorPoolProvider(requestHandler, executor);

        setBuilder = SetProvider.newBuilder(1, 1);
        setBuilder.collections.add(component.completableSetSource);
        setBuilder.providers.add(prefetcher);
        SetProvider prefetchListeners = (SetProvider) (prefetchSet = setBuilder.build());
        Provider runner = prefetchRunner = CachingProvider.of(new ListenerSetProvider(prefetchListeners));
        parent = component;
        appComponent2 = parent.appComponent2;
        // pipeline comes near the end because it reads thirteen providers assembled above,
        // including runner, pingService, resourceLoader and intentHandler. It is the value
        // getPipeline returns.
        pipeline = CachingProvider.of(ComponentProvider.create(locationProvider, contextProvider, parent.viewabilityTracker, renderQueue, parent.eventListenerSet, appComponent2.executor, intentHandler, adRequestFlow, resourceLoader, adConfig, pingService, appComponent2.eventLogger, runner));
        // pipelineCoordinator takes the eight providers used by getSettings plus screenState and
        // schemeHandler. Here renderQueue comes after sessionTracker, the reverse of getSettings.
        // The arguments are positional, so this order must match RemoteConnectorProvider.
        pipelineCoordinator = CachingProvider.of(new RemoteConnectorProvider(locationProvider, defaultSettings, contextProvider, adMetadata, screenState, component.eventListenerSet, sessionTracker, renderQueue, schemeHandler, ticker));
    }

    @Override
    public final ListenerBroadcaster2 getBroadcaster() {
        return schemeHandler.get();
    }

    @Override
    public final Analytics getRequest() {
        // The Analytics value comes from adConfig, the provider built over fillSet.
        return adConfig.get();
    }

    @Override
    public final RemoteServiceBase getSettings() {
        // A new RemoteServiceBase is built on every call from the providers' current values. The
        // eight arguments are in exactly the same order as in getBannerOptions.
        return new RemoteServiceBase(locationProvider.get(), defaultSettings.get(), contextProvider.get(), adMetadata.get(), component.eventListenerSet.get(), renderQueue.get(), sessionTracker.get(), ticker.get());
    }

    @Override
    public final DefaultsNotifier getConfig() {
        return defaultSettings.get();
    }

    @Override
    public final BannerOptions getBannerOptions() {
        // This mirrors getSettings argument for argument and differs only in the type it builds.
        return new BannerOptions(locationProvider.get(), defaultSettings.get(), contextProvider.get(), adMetadata.get(), component.eventListenerSet.get(), renderQueue.get(), sessionTracker.get(), ticker.get());
    }

    @Override
    public final Pipeline getPipeline() {
        return pipeline.get();
    }

    @Override
    public final AdSessionHandle createRequestContext() {
        // Each call reads everything afresh and returns a new AdSessionHandle. The response comes
        // from appInfo through the static ProviderFactory.provideResponse rather than through
        // requestBuilder.
        AdRequestParams3 adRequestParams3 = ProviderFactory.provideResponse(appInfo);
        AdConfig adConfig1 = AdConfigFactory.provide(appInfo);
        Analytics request = adConfig.get();
        ListenerSet adMetadata1 = adMetadata.get();
        Scheduler scheduler = component.sharedModule.scheduler;
        // AdConfigFactory.provide is called separately for moduleDependencies, metrics and the handle
        // itself, rather than reading configProvider.
        AdConfig metricsConfig = AdConfigFactory.provide(appInfo);
        // Metrics pairs the config with a string extracted from the same appInfo.
        String str = StringProvider.extractString(appInfo);
        Metrics metrics = new Metrics(metricsConfig, str);
        ModuleDependencies moduleDependencies = new ModuleDependencies(adRequestParams3, adConfig1, request, adMetadata1, scheduler, metrics);
        Context context = component.appContext.get();
        // settings is used as a BaseRequest, and its webView and value fields are read directly
        // rather than through placementProvider or slotProvider.
        BaseRequest handler = settings;
        AdWebView adWebView = handler.webView;
        ContextListener callback = handler.value;
        // Only callback is checked for null here; adWebView is passed on without a check.
        AdLog.checkNotNull(callback, "Cannot return null from a non-@Nullable @Provides method");
        AdContext adContext1 = adContext.get();
        ListeningExecutorService inlineExecutor = ExecutorPools.inlineExecutor;
        // adContext is paired with the inline executor, then wrapped for VisitorDispatcher.
        ExecutorTask task = new ExecutorTask<>(adContext1, inlineExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        // The collection wraps the single adContext task, so VisitorDispatcher sees one element.
        CollectionView collection = CollectionView.create(task);
        VisitorDispatcher requestCollection = new VisitorDispatcher(collection);
        ObserverSet observerSet = screenState.get();
        // viewabilityTracker is taken from the parent component, not built here.
        ViewConfig viewabilityTracker = component.viewabilityTracker.get();
        AppLifecycleListener appLifecycleListener = eventBus.get();
        AdConfig sessionConfig = AdConfigFactory.provide(appInfo);
        BlockedImpressionReporter viewHierarchy = component.appComponent2.viewHierarchyProvider.get();
        // The ten arguments are positional; moduleDependencies, built above from the response,
        // config, request, metadata, scheduler and metrics, goes first.
        return new AdSessionHandle(moduleDependencies, context, adWebView, callback, requestCollection, observerSet, viewabilityTracker, appLifecycleListener, sessionConfig, viewHierarchy);
    }
}
