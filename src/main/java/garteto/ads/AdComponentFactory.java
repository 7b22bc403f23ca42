/*
 * Assembles the per-ad object graph once the ad response and settings futures complete, and
 * returns the session object the graph produces. call() blocks on both futures and wraps the
 * request params, assets and JSON extras into holders. It then wires caching providers that
 * combine those holders with bindings taken from the parent component, merging listener sets from
 * parent-supplied sets and local contributions. A delegate factory closes a dependency cycle
 * around the session provider. Three side effects run before the return: custom click
 * registration, listener delegate init and active-view tracking on the ad's web view. Any failure,
 * checked or not, escapes unwrapped.
 */
package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Implements Callable, so the build runs as a task whose result, typed as Object, is the session
 * object.
 */
public final class AdComponentFactory implements Callable {
    /**
     * Supplies the parent session configuration, and it is the only field that call() explicitly
     * null-checks.
     */
    public final BundleHolder config;
    /**
     * Must complete with a NativeAdAssets2, since call() casts its result.
     */
    public final ListenableFuture responseFuture;
    /**
     * Must complete with a SettingsHolder, whose listenerDelegate call() initialises near the end.
     */
    public final ListenableFuture settingsFuture;
    public final AdRequestParams3 requestInfo;
    public final AdConfig clock;
    public final JSONObject extras;

    @Override
    public final Object call() {
        try {
            BundleHolder config = this.config;
            Future responseFuture = this.responseFuture;
            Future settingsFuture = this.settingsFuture;
            AdRequestParams3 adResponse = this.requestInfo;
            AdConfig clock = this.clock;
            JSONObject json = this.extras;
            // The check runs before either future is awaited, so a missing config fails at once
            // with a bare NullPointerException rather than after blocking.
            if (config == null) {
                throw new NullPointerException();
            }
            // get() blocks the calling thread until the response completes. An ExecutionException
            // or InterruptedException reaches the caller unchanged through sneakyThrow.
            NativeAdAssets2 adAssets = (NativeAdAssets2) responseFuture.get();
            SettingsHolder settingsHolder = (SettingsHolder) settingsFuture.get();
            SessionConfig sessionConfig = config.sessionConfig;
            // pageSession feeds configHolder, stateFactory and stringProvider, so those branches
            // of the graph share one request params and clock pair.
            AdRequestWrapper pageSession = new AdRequestWrapper(adResponse, clock, null);
            ConfigHolder3 configHolder3 = new ConfigHolder3(adAssets);
            ExtrasHolder extrasHolder = new ExtrasHolder(json, settingsHolder);
            // The session config must be a ParentComponent; any other implementation fails here
            // with ClassCastException.
            ParentComponent component = (ParentComponent) sessionConfig;
            // One RetainedState instance is shared by the request-state listener, the load
            // listener factory and the app-event ObjectProvider, so all three see the same state
            // object.
            RetainedState retainedState = new RetainedState();
            Provider networkInfoProvider = CachingProvider.of(new SourceProvider(component.appComponent2.networkInfo));
            AdConfigFactory configHolder = new AdConfigFactory(pageSession);
            JsonObjectProvider jsonObjectProvider = new JsonObjectProvider(extrasHolder);
            Provider bannerDataProvider = CachingProvider.of(new BannerDataProvider(configHolder, jsonObjectProvider));
            // delegatingProvider is reused by ResolvedValueFactory, ResultProvider,
            // NativeAdFactory and RuntimeModule, so it is built unwrapped once and passed around.
            DelegatingProvider delegatingProvider = new DelegatingProvider(extrasHolder, bannerDataProvider);
            Provider resolvedValueProvider = CachingProvider.of(new ResolvedValueFactory(extrasHolder, delegatingProvider));
            Provider adRequestProvider = CachingProvider.of(new AdRequestProvider(configHolder, component.appComponent2.networkMonitor, resolvedValueProvider, SharedInstances2.instance));
            Provider contextProvider = CachingProvider.of(new ContextProvider3(component.contextLazy, adRequestProvider));
            Provider executorHolderProvider = CachingProvider.of(new ExecutorHolderFactory(adRequestProvider, networkInfoProvider, (Provider) Singletons.instance));
            AppComponent2 shared = component.appComponent2;
            // serviceHolderProvider is an input to three separate SetFactory wrappers and to
            // AdAssemblyProvider.
            Provider serviceHolderProvider = CachingProvider.of(AdRequestFlowFactory.create(networkInfoProvider, contextProvider, shared.executor, executorHolderProvider, shared.appInfo));
            // The same three inputs build separate SetFactory instances for the ad listener and
            // tracking sets further down, each inside its own CachingProvider, so each set gets
            // its own wrapper object.
            Provider requestSetProvider = CachingProvider.of(new SetFactory(serviceHolderProvider, (Provider) FactoryHolder.instance, resolvedValueProvider));
            Provider adFactoryProvider = CachingProvider.of(new AdFactoryProvider(component.appContextProvider, configHolder, component.appComponent2.activityTracker));
            Provider listenerProvider = CachingProvider.of(new RequestStateListenerFactory(retainedState, adFactoryProvider));

            // In every builder here the two arguments equal the number of providers.add and
            // collections.add calls that follow. For example, (1, 3) has one listener and three
            // sets, so a contributor added or removed must change the matching count.
            ProviderSetBuilder providerSetBuilder = SetProvider.newBuilder(1, 3);
            providerSetBuilder.collections.add(component.clickListenerSet);
            providerSetBuilder.collections.add(component.extraClickListenerSet);
            providerSetBuilder.collections.add(requestSetProvider);
            providerSetBuilder.providers.add(listenerProvider);
            // Merges the parent's two click listener sets, the request set and the request-state
            // listener, and SpecProvider turns the result into listenerHolderProvider for
            // AdLoadTaskFactory.
            SetProvider clickListeners = providerSetBuilder.build();
            Provider listenerHolderProvider = CachingProvider.of(new SpecProvider(clickListeners));
            ProviderFactory stateFactory = new ProviderFactory(pageSession);
            NullSupplier nullSupplier = new NullSupplier(configHolder3);
            // viewHolderProvider backs three ExecutorPairFactory instances and
            // ExecutorHolderProvider, which are the local contributions to the impression, load,
            // video and ad listener sets.
            Provider viewHolderProvider = CachingProvider.of(ViewHolderFactory.create(component.contextLazy, stateFactory, configHolder, component.stateStore, nullSupplier, component.appComponent2.eventLogger));
            ExecutorPairFactory valueProvider = new ExecutorPairFactory(viewHolderProvider, (Provider) FactoryHolder.instance);

            // Impression listeners are two single providers (the parent's and the local pair) plus
            // two parent sets. impressionSetProvider later feeds both the lifecycle token and the
            // request components.
            ProviderSetBuilder providerSetBuilder2 = SetProvider.newBuilder(2, 2);
            providerSetBuilder2.providers.add(component.impressionListener);
            providerSetBuilder2.collections.add(component.impressionListenerSet);
            providerSetBuilder2.collections.add(component.extraImpressionListenerSet);
            providerSetBuilder2.providers.add(valueProvider);
            SetProvider impressionListeners = providerSetBuilder2.build();
            Provider impressionSetProvider = CachingProvider.of(new AdHostFactory(impressionListeners));

            ExecutorPairFactory itemProvider = new ExecutorPairFactory(viewHolderProvider, (Provider) FactoryHolder.instance);

            // Load listeners: loadSetProvider goes to AdAssemblyProvider and to the request
            // components built below.
            ProviderSetBuilder providerSetBuilder3 = SetProvider.newBuilder(3, 2);
            providerSetBuilder3.providers.add(component.loadListener);
            providerSetBuilder3.providers.add(component.extraLoadListener);
            providerSetBuilder3.collections.add(component.loadListenerSet);
            providerSetBuilder3.collections.add(component.extraLoadListenerSet);
            providerSetBuilder3.providers.add(itemProvider);
            SetProvider loadListeners = providerSetBuilder3.build();
            Provider loadSetProvider = CachingProvider.of(new SetProvider4(loadListeners));

            Provider setFactoryProvider = CachingProvider.of(new SetFactory(serviceHolderProvider, (Provider) FactoryHolder.instance, resolvedValueProvider));
            // deviceInfoProvider is shared by the ad slot wrapper in the ad listener set and by
            // ExecutorBoundProvider further down.
            Provider deviceInfoProvider = CachingProvider.of(new ContextBoundProvider2(component.deviceSignalsProvider, component.appComponent2.sessionStore, configHolder, component.contextLazy));
            Provider deviceInfoWrapper = CachingProvider.of(new AdSlotProvider(deviceInfoProvider, (Provider) FactoryHolder.instance));
            Provider adConfigHolderProvider = CachingProvider.of(AdConfigHolder.instance);
            ProviderBinding providerBinding = new ProviderBinding(adConfigHolderProvider, (Provider) FactoryHolder.instance);

            // Show listeners flow through ClickProvider into serviceProvider, which becomes one of
            // the ad listener contributions.
            ProviderSetBuilder providerSetBuilder4 = SetProvider.newBuilder(1, 1);
            providerSetBuilder4.collections.add(component.showListenerSet);
            providerSetBuilder4.providers.add(providerBinding);
            SetProvider showListeners = providerSetBuilder4.build();
            Provider valueSetProvider = CachingProvider.of(new ClickProvider(showListeners, configHolder));
            ServiceProvider serviceProvider = new ServiceProvider(valueSetProvider, (Provider) FactoryHolder.instance);
            ExecutorHolderProvider executorHolder = new ExecutorHolderProvider(viewHolderProvider, (Provider) FactoryHolder.instance);
            AdDataHolder adData = new AdDataHolder(configHolder3);
            Provider resultProvider = CachingProvider.of(new ResultProvider(adData, delegatingProvider));
            InlineTaskProvider loaderProvider = new InlineTaskProvider(extrasHolder, resultProvider);

            // Ad listeners take six single providers and three sets, and the resulting
            // adListenerSetProvider is consumed only by AdAssemblyProvider.
            ProviderSetBuilder providerSetBuilder5 = SetProvider.newBuilder(6, 3);
            providerSetBuilder5.providers.add(component.adListener);
            providerSetBuilder5.providers.add(component.extraAdListener);
            providerSetBuilder5.collections.add(component.adListenerSet);
            providerSetBuilder5.collections.add(component.extraAdListenerSet);
            providerSetBuilder5.collections.add(setFactoryProvider);
            providerSetBuilder5.providers.add(deviceInfoWrapper);
            providerSetBuilder5.providers.add(serviceProvider);
            providerSetBuilder5.providers.add(executorHolder);
            providerSetBuilder5.providers.add(loaderProvider);
            SetProvider adListeners = providerSetBuilder5.build();
            Provider adListenerSetProvider = CachingProvider.of(new SetProvider11(adListeners));

            Provider errorProvider = CachingProvider.of(new UrlProvider(configHolder, component.stateStore));
            ExecutorTaskProvider errorBinding = new ExecutorTaskProvider(errorProvider, (Provider) FactoryHolder.instance);
            ProviderSetBuilder providerSetBuilder6 = SetProvider.newBuilder(1, 1);
            providerSetBuilder6.collections.add(component.metadataListenerSet);
            providerSetBuilder6.providers.add(errorBinding);
            SetProvider metadataListeners = providerSetBuilder6.build();
            CachingProvider.of(new ConfigSetProvider(metadataListeners));

            Provider executorProvider = CachingProvider.of(new AdFactoryLoadListenerFactory(retainedState, adFactoryProvider));
            ExecutorPairFactory executorPair = new ExecutorPairFactory(viewHolderProvider, (Provider) FactoryHolder.instance);
            // Video listeners: serviceSetProvider becomes an input of AdLoadTaskFactory, together
            // with the click listener holder.
            ProviderSetBuilder providerSetBuilder7 = SetProvider.newBuilder(6, 3);
            providerSetBuilder7.providers.add(component.videoListener);
            providerSetBuilder7.providers.add(component.extraVideoListener);
            providerSetBuilder7.providers.add(component.thirdVideoListener);
            providerSetBuilder7.collections.add(component.videoListenerSet);
            providerSetBuilder7.collections.add(component.extraVideoListenerSet);
            providerSetBuilder7.collections.add(component.thirdVideoListenerSet);
            providerSetBuilder7.providers.add(component.fourthVideoListener);
            providerSetBuilder7.providers.add(executorProvider);
            providerSetBuilder7.providers.add(executorPair);
            SetProvider videoListeners = providerSetBuilder7.build();
            Provider serviceSetProvider = CachingProvider.of(new SetProvider9(videoListeners));

            // tokenProvider wraps the impression set, and ObjectProvider pairs it with the shared
            // RetainedState as the local member of the app-event set behind cxProvider, which the
            // request components include.
            Provider tokenProvider = CachingProvider.of(new LifecycleProvider(impressionSetProvider));
            ObjectProvider objectProvider = new ObjectProvider(retainedState, tokenProvider);
            ProviderSetBuilder providerSetBuilder8 = SetProvider.newBuilder(1, 1);
            providerSetBuilder8.collections.add(component.appEventListenerSet);
            providerSetBuilder8.providers.add(objectProvider);
            SetProvider appEventListeners = providerSetBuilder8.build();
            Provider cxProvider = CachingProvider.of(new LifecycleListenerSetFactory(appEventListeners));

            ProviderSetBuilder providerSetBuilder9 = SetProvider.newBuilder(0, 1);
            providerSetBuilder9.collections.add(component.overlayListenerSet);
            SetProvider overlayListeners = providerSetBuilder9.build();
            CachingProvider.of(new ContentProviderFactory(overlayListeners));

            Provider executorBoundProvider = CachingProvider.of(new ExecutorBoundProvider(deviceInfoProvider, (Provider) FactoryHolder.instance));
            ProviderSetBuilder providerSetBuilder10 = SetProvider.newBuilder(1, 0);
            providerSetBuilder10.providers.add(executorBoundProvider);
            SetProvider providerSet8 = providerSetBuilder10.build();
            CachingProvider.of(new VisitableProvider(providerSet8));

            StringProvider stringProvider = new StringProvider(pageSession);
            MetricsProvider valueProviderImpl = new MetricsProvider(configHolder, stringProvider);
            // requestProvider combines stateFactory, configHolder, the click listener holder, the
            // video set, the parent's event source and the metrics provider, and it is handed to
            // RuntimeModule.
            AdLoadTaskFactory requestProvider = AdLoadTaskFactory.create(stateFactory, configHolder, listenerHolderProvider, serviceSetProvider, component.eventSourceProvider, valueProviderImpl);

            ProviderFactory10 providerFactory10 = new ProviderFactory10(extrasHolder);
            Provider combinedProvider = CachingProvider.of(new ProviderCombiner(providerFactory10, component.appComponent2.appInfo));
            Provider trackingSetProvider = CachingProvider.of(new SetFactory(serviceHolderProvider, (Provider) FactoryHolder.instance, resolvedValueProvider));
            ProviderSetBuilder providerSetBuilder11 = SetProvider.newBuilder(0, 2);
            providerSetBuilder11.collections.add(component.trackingListenerSet);
            providerSetBuilder11.collections.add(trackingSetProvider);
            SetProvider trackingListeners = providerSetBuilder11.build();
            Provider trackingListenerProvider = CachingProvider.of(new EventLoader(component.appContextProvider, trackingListeners, configHolder));

            AppComponent2 sharedModule = component.appComponent2;
            // AdAssemblyProvider takes the ad and load listener sets, the tracking listeners and
            // many shared bindings. providerCompose pairs it with extrasHolder and feeds both the
            // component holder and RuntimeModule.
            Provider assemblyProvider = CachingProvider.of(new AdAssemblyProvider(component.appContextProvider, component.actionHandlerProvider, jsonObjectProvider, providerFactory10, adData, sharedModule.eventLogger, adListenerSetProvider, loadSetProvider, configHolder, sharedModule.networkMonitor, component.requestParamsProvider, serviceHolderProvider, combinedProvider,
                    sharedModule.appInfo, trackingListenerProvider, component.stateStore));
            ProviderCompose providerCompose = new ProviderCompose(extrasHolder, assemblyProvider);
            Provider sessionInfoProvider = CachingProvider.of(new SessionInfoProvider(component.appComponent2.networkMonitor, SharedInstances2.instance));
            AppComponent2 loaderModule = component.appComponent2;
            Provider adLoaderProvider = CachingProvider.of(new AdLoaderProvider4(sessionInfoProvider, loaderModule.executor, component.appContextProvider, loaderModule.appInfo));
            ComponentHolderProvider componentHolderProvider = new ComponentHolderProvider(component.appContextProvider, component.trackerProvider, providerFactory10, adLoaderProvider, providerCompose);
            ProviderLink3 providerLink = new ProviderLink3(adData);
            Provider adDataProvider = CachingProvider.of(new AdDataProvider(providerLink));
            // nativeAdFactory is used twice, by AdServiceProvider and by RuntimeModule.
            NativeAdFactory nativeAdFactory = NativeAdFactory.create(component.appContextProvider, component.layoutProvider, component.requestParamsProvider, delegatingProvider, adData, componentHolderProvider, component.appComponent2.executor, (Provider) FactoryHolder.instance, adDataProvider);

            // Resolved later through setDelegate, since the providers below depend on it.
            Provider sessionProvider = new DelegateFactory<>();
            // These four providers and AdServiceProvider capture sessionProvider before its
            // delegate is set below; here they are only constructed and wrapped, not invoked.
            Provider compositeSupplier = CachingProvider.of(new CompositeSupplier(stringProvider, sessionProvider, adData));
            Provider sessionProvider3 = CachingProvider.of(new SessionProvider3(stringProvider, sessionProvider, adData));
            Provider listenerProvider3 = CachingProvider.of(new ListenerProvider3(stringProvider, sessionProvider, adData));
            Provider providerDelegate = CachingProvider.of(new ProviderDelegate(sessionProvider, adData));
            Provider adServiceProvider = CachingProvider.of(new AdServiceProvider(component.contextLazy, adData, nativeAdFactory, sessionProvider));
            CounterProvider counterProvider = new CounterProvider(configHolder3, component.contextLazy, component.requestParamsProvider);
            AppComponent2 runtimeShared = component.appComponent2;
            // setDelegate closes the cycle: RuntimeModule depends on the providers above, which
            // depend back on sessionProvider. It runs before every get() below, so the final
            // sessionProvider.get() is served by the cached runtime module.
            DelegateFactory.setDelegate(sessionProvider,
                    CachingProvider.of(RuntimeModule.create(requestProvider, runtimeShared.executor, adData, providerCompose, nativeAdFactory, delegatingProvider, component.actionHandlerProvider, compositeSupplier, sessionProvider3, listenerProvider3, providerDelegate, adServiceProvider, counterProvider,
                    runtimeShared.eventLogger, runtimeShared.networkMonitor, component.contextLazy, adDataProvider, adConfigHolderProvider)));

            Provider requestComponentsProvider = CachingProvider.of(new CompositeProvider3(loadSetProvider, impressionSetProvider, component.adContentProvider, cxProvider, component.eventListenersProvider));
            Provider activeViewStateProvider = CachingProvider.of(new ActiveViewStateProvider(component.appContextProvider, configHolder));
            Provider activeViewTrackerProvider = CachingProvider.of(new ServiceProviderFactory(component.appComponent2.executor, adLoaderProvider, activeViewStateProvider));

            AdLoaderCallbacks actionHandler = ActionHandlerModule.provide(component.actionModule);
            NativeAdAssets2 assets = configHolder3.configSource;
            AdLog.checkNotNull(assets, "Cannot return null from a non-@Nullable @Provides method");
            SettingsHolder settings = extrasHolder.settings;
            AdLog.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
            Provider3 lazyAdService = CachingProvider.lazy(adServiceProvider);
            CustomClickListener customClickListener = new CustomClickListener(actionHandler, assets, settings, lazyAdService);
            // The handler is bound under /nativeAdCustomClick only when a remote listener is
            // present; otherwise no custom click handling is registered.
            if (customClickListener.remoteListener != null) {
                customClickListener.adBinding.onEvent("/nativeAdCustomClick", customClickListener);
            }

            // The five fields of the request components are handed to listenerDelegate.init. The
            // casts to Completable2 and EventCallback2 throw ClassCastException if those fields
            // hold other types.
            AdRequestComponents provider = (AdRequestComponents) requestComponentsProvider.get();
            ListenerDelegate listenerDelegate = settingsHolder.listenerDelegate;
            ContentMetadata contentMetadata = provider.requestConfig;
            CacheStore contentProvider = provider.cacheStore;
            LifecycleListenerSet viewBinder = provider.clock;
            EventListenerSet eventListeners = provider.logger;
            AdHost closeHandler = provider.timeouts;
            listenerDelegate.init((Completable2) contentMetadata, (EventCallback2) contentProvider, viewBinder, eventListeners, new ClickCloseListener(closeHandler));

            // The tracker is obtained even when the ad has no web content, but it is wired to a
            // view only when getAdContent() returns one.
            AdService viewportTracker = (AdService) activeViewTrackerProvider.get();
            AdWebView adWebView = adAssets.getAdContent();
            if (viewportTracker == null) {
                throw new NullPointerException();
            }
            // The order is: set the view, add the rect, visibility and updater listeners on the
            // tracker's executor, point the updater at the web view, then attach handlers for the
            // track and untrack messages.
            if (adWebView != null) {
                viewportTracker.config.setView(adWebView.getView());
                viewportTracker.config.addListener(new ViewportRectUpdater(adWebView), viewportTracker.executor);
                viewportTracker.config.addListener(new VisibilityListener(adWebView), viewportTracker.executor);
                viewportTracker.config.addListener(viewportTracker.updater, viewportTracker.executor);
                viewportTracker.updater.listener = adWebView;
                adWebView.runJavascript("/trackActiveViewUnit", new ActiveViewListener(viewportTracker));
                adWebView.runJavascript("/untrackActiveViewUnit", new AdEventListener4(viewportTracker));
            }
            // Returns the session supplied through the delegate set above. The cast checks
            // Base_AdSession while the declared return type stays Object.
            return (Base_AdSession) sessionProvider.get();
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw statement is never reached; it only lets
            // the catch block end in a throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores its arguments without checks; call() validates only config.
     */
    public AdComponentFactory(BundleHolder config, ListenableFuture responseFuture, ListenableFuture settingsFuture, AdRequestParams3 requestInfo, AdConfig clock, JSONObject extras) {
        this.config = config;
        this.responseFuture = responseFuture;
        this.settingsFuture = settingsFuture;
        this.requestInfo = requestInfo;
        this.clock = clock;
        this.extras = extras;
    }

    // Rethrows checked exceptions from Future.get() without declaring them on call().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unchanged. At the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
