/*
 * Builds, in its constructor, a graph of providers for one ad request from a parent component and
 * four holder objects, and exposes the results through the AbstractAdSettings overrides. For each
 * listener type it merges the parent's single and collection listener providers with its own into
 * a SetProvider, then feeds that set into an emitter provider. The getters only call get(), so all
 * wiring is fixed once construction ends. The session controller and its trackers depend on each
 * other, and a DelegateFactory resolves that at the end of the constructor.
 */
package garteto.ads;

import android.view.View;

import java.util.Set;

public final class AdSettingsComponent extends AbstractAdSettings {

    /**
     * Parent component supplying context, app info, executors and the parent's listener providers;
     * getSettings and getBannerOptions still read eventListenerSet from it after construction.
     */
    public final ParentComponent appComponent;

    /**
     * Created once per component and handed to the request-state, ad-load and impression listener
     * factories, so all three see the same instance.
     */
    public final RetainedState retainedState = new RetainedState();

    /**
     * Each provider field is assigned exactly once in the constructor, in an order where every
     * provider is stored before a later one takes it as an argument; moving an assignment below
     * its first use would pass null.
     */
    public Provider<AdConfig> adConfigProvider;
    public Provider adFactoryProvider;
    public Provider<ExecutorTask<RequestStateListener>> requestStateListenerProvider;
    public Provider<Set<ExecutorTask<RequestStateListener>>> requestStateListenerSetProvider;
    public Provider<Analytics> adRequestProvider;
    public Provider<AdRequestParams3> adResponseProvider;
    public Provider<View> adViewProvider;
    public Provider<RequestProvider> requestProvider;
    public Provider<ExecutorTask<AdEventListener>> adEventListenerProvider;
    public Provider<Set<ExecutorTask<AdEventListener>>> adEventListenerSetProvider;
    public Provider<AdHost> adEventEmitterProvider;
    public Provider<ExecutorTask<Completable2>> adClickListenerProvider;
    public Provider<Set<ExecutorTask<Completable2>>> adClickListenerSetProvider;
    public Provider<ContentMetadata> adClickEmitterProvider;
    public Provider<NetworkClient> adSessionProvider;
    public Provider<ExecutorTask<EnvironmentListener>> sessionEnvironmentListenerProvider;
    public Provider<RemoteCallbackHolder> metadataSourceProvider;
    public Provider<ExecutorTask<MetadataListener>> metadataListenerProvider;
    public Provider<Set<ExecutorTask<MetadataListener>>> metadataListenerSetProvider;
    public Provider<AdOpenTrigger> metadataEmitterProvider;
    public Provider<ExecutorTask<EnvironmentListener>> metadataEnvironmentListenerProvider;
    public Provider<ExecutorTask<EnvironmentListener>> requestEnvironmentListenerProvider;
    public Provider<Set<ExecutorTask<EnvironmentListener>>> environmentListenerSetProvider;
    public Provider<DefaultsNotifier> environmentProvider;
    public Provider<OnceRunner> visibilityTrackerProvider;
    public Provider<ExecutorTask<VisibilityListener>> visibilityListenerProvider;
    public Provider<Set<ExecutorTask<VisibilityListener>>> visibilityListenerSetProvider;
    public Provider<ListenerBroadcaster> visibilityEmitterProvider;
    public Provider<ExecutorTask<AdLoadListener>> adLoadListenerProvider;
    public Provider<ExecutorTask<AdLoadListener>> requestLoadListenerProvider;
    public Provider<Set<ExecutorTask<AdLoadListener>>> adLoadListenerSetProvider;
    public Provider<ListenerSet> adLoadEmitterProvider;
    public Provider<AppLifecycleListener> eventTrackerProvider;
    public Provider<ExecutorTask<garteto.overlay.OverlayListener>> impressionListenerProvider;
    public Provider<Set<ExecutorTask<garteto.overlay.OverlayListener>>> impressionListenerSetProvider;
    public Provider<LifecycleListenerSet> impressionEmitterProvider;
    public Provider<NativeAdAssets2> bannerConfigProvider;
    public Provider<NativeMediaListener> mediaConfigProvider;
    public Provider<ExecutorTask<ContentListener>> mediaListenerProvider;
    public Provider<Set<ExecutorTask<ContentListener>>> mediaListenerSetProvider;
    public Provider<ContentSignals> mediaEventEmitterProvider;
    public Provider<ExecutorTask<AdMetricListener>> adMetricListenerProvider;
    public Provider<Set<ExecutorTask<AdMetricListener>>> adMetricListenerSetProvider;
    public Provider<SetBackedPool> adMetricEmitterProvider;
    public Provider<String> sessionIdProvider;
    public Provider<Metrics> sessionInfoProvider;
    public Provider<ModuleDependencies> adLoadTaskProvider;
    public Provider<ServiceConfig> serviceConfigProvider;
    public Provider<ServiceOptions> serviceOptionsProvider;
    public Provider<ServiceSettings> serviceSettingsProvider;
    public Provider<ServiceClient> serviceClientProvider;
    public Provider<NativeAdViewHandler> serviceConnectionProvider;
    public Provider<VisibilityChecker> configLoaderProvider;
    public Provider<NativeJsOwner> serviceStatusProvider;
    public Provider<MediaContentStub> bannerLayoutProvider;
    public Provider<ListenerHolder> bannerRendererProvider;
    public Provider<ViewTracker> serviceRuntimeProvider;
    /**
     * Holds the DelegateFactory, not the controller provider itself; the real provider is attached
     * by DelegateFactory.setDelegate as the constructor's last step.
     */
    public Provider<AdSessionController> sessionControllerProvider;
    public Provider<ConfigBundle> clickTrackerProvider;
    public Provider<RemoteDelegate> impressionTrackerProvider;
    public Provider<AdManagerStub> viewTrackerProvider;
    public Provider<RemoteHelper> resizeTrackerProvider;
    public Provider<OmidSession> serviceTrackerProvider;
    public Provider<AdExposureTracker> viewabilityConfigProvider;

    public AdSettingsComponent(
        final ParentComponent appComponent,
        final AdRequestWrapper pageSession,
        final ConfigHolder3 configHolder3,
        final ServiceHolder serviceHolder,
        final ModuleSource moduleSource
    ) {
        this.appComponent = appComponent;

        // pageSession feeds three providers: this config factory, adResponseProvider and
        // sessionIdProvider. The local keeps the concrete type for AdFactoryProvider and is the
        // same object as the field.
        final AdConfigFactory configHolder = new AdConfigFactory(pageSession);
        this.adConfigProvider = configHolder;

        // Shared by requestStateListenerProvider and adLoadListenerProvider, which both pair it
        // with retainedState.
        this.adFactoryProvider = CachingProvider.wrap(
            new AdFactoryProvider(appComponent.applicationContext, configHolder, appComponent.appComponent2.activityTracker)
        );
        this.requestStateListenerProvider = CachingProvider.wrap(
            new RequestStateListenerFactory(this.retainedState, this.adFactoryProvider)
        );

        // The two builder arguments equal the counts added next, here one individual and two
        // collection providers; every builder in this constructor follows that rule, so change
        // them together when adding a provider.
        final ProviderSetBuilder requestStateListenerBuilder = SetProvider.builder(1, 2);
        requestStateListenerBuilder.collectionProviders.add(appComponent.appRequestListeners);
        requestStateListenerBuilder.collectionProviders.add(appComponent.sessionRequestListeners);
        requestStateListenerBuilder.individualProviders.add(this.requestStateListenerProvider);
        // The assignment stores the built set in the typed field while the cast keeps a
        // SetProvider local to hand to the next factory; the same pattern repeats for each
        // listener set.
        final SetProvider requestStateListenerSet =
            (SetProvider) (this.requestStateListenerSetProvider = requestStateListenerBuilder.build());
        // Backs getRequest and is also one of the inputs to adLoadTaskProvider.
        this.adRequestProvider = CachingProvider.wrap(new SpecProvider(requestStateListenerSet));

        // Not wrapped in CachingProvider; read by requestProvider and adLoadTaskProvider.
        this.adResponseProvider = new ProviderFactory(pageSession);

        // configHolder3 feeds this view supplier, bannerConfigProvider and
        // viewabilityConfigProvider.
        final NullSupplier adView = new NullSupplier(configHolder3);
        this.adViewProvider = adView;

        // Must exist before the four ExecutorPairFactory instances below, which each take it. The
        // last argument fills the factory's executorHolderProvider slot with the parent's
        // eventLogger.
        this.requestProvider = CachingProvider.wrap(
            ViewHolderFactory.create(
                appComponent.context,
                this.adResponseProvider,
                this.adConfigProvider,
                appComponent.paramSource,
                adView,
                appComponent.appComponent2.eventLogger
            )
        );

        // First of four separate ExecutorPairFactory instances over requestProvider and
        // FactoryHolder.instance, for ad events, clicks, environment and loads; none of them is
        // wrapped in CachingProvider.
        this.adEventListenerProvider = new ExecutorPairFactory(
            this.requestProvider, (Provider) FactoryHolder.instance
        );

        // Two individual providers, the parent's appAdEventListener and this component's own, plus
        // the parent's app and session collections.
        final ProviderSetBuilder adEventListenerBuilder = SetProvider.builder(2, 2);
        adEventListenerBuilder.individualProviders.add(appComponent.appAdEventListener);
        adEventListenerBuilder.collectionProviders.add(appComponent.appAdEventListeners);
        adEventListenerBuilder.collectionProviders.add(appComponent.sessionAdEventListeners);
        adEventListenerBuilder.individualProviders.add(this.adEventListenerProvider);
        final SetProvider adEventListenerSet =
            (SetProvider) (this.adEventListenerSetProvider = adEventListenerBuilder.build());
        this.adEventEmitterProvider = CachingProvider.wrap(new AdHostFactory(adEventListenerSet));

        this.adClickListenerProvider = new ExecutorPairFactory(
            this.requestProvider, (Provider) FactoryHolder.instance
        );

        // Three individual providers, the parent's app and session click listeners plus this
        // component's own, and two parent collections.
        final ProviderSetBuilder adClickListenerBuilder = SetProvider.builder(3, 2);
        adClickListenerBuilder.individualProviders.add(appComponent.appClickListener);
        adClickListenerBuilder.individualProviders.add(appComponent.sessionClickListener);
        adClickListenerBuilder.collectionProviders.add(appComponent.appClickListeners);
        adClickListenerBuilder.collectionProviders.add(appComponent.sessionClickListeners);
        adClickListenerBuilder.individualProviders.add(this.adClickListenerProvider);
        final SetProvider adClickListenerSet =
            (SetProvider) (this.adClickListenerSetProvider = adClickListenerBuilder.build());
        // Besides the getters, this click emitter is passed to serviceClientProvider.
        this.adClickEmitterProvider = CachingProvider.wrap(new SetProvider4(adClickListenerSet));

        // Built from the parent's format config and session store plus this component's config and
        // context; it feeds two separate ExecutorBoundProvider wrappers, one for environment
        // listeners here and one for ad metrics further down.
        this.adSessionProvider = CachingProvider.wrap(
            new ContextBoundProvider2(
                appComponent.adFormatConfig,
                appComponent.appComponent2.sessionStore,
                this.adConfigProvider,
                appComponent.context
            )
        );
        this.sessionEnvironmentListenerProvider = CachingProvider.wrap(
            new ExecutorBoundProvider(this.adSessionProvider, (Provider) FactoryHolder.instance)
        );

        // Wraps the shared AdConfigHolder.instance; the session controller receives this provider
        // too, as its last argument.
        this.metadataSourceProvider = CachingProvider.wrap(AdConfigHolder.instance);
        this.metadataListenerProvider = new ProviderBinding(
            this.metadataSourceProvider, (Provider) FactoryHolder.instance
        );

        // One individual and one collection provider: the parent's metadata listeners plus the
        // listener bound to metadataSourceProvider.
        final ProviderSetBuilder metadataListenerBuilder = SetProvider.builder(1, 1);
        metadataListenerBuilder.collectionProviders.add(appComponent.appMetadataListeners);
        metadataListenerBuilder.individualProviders.add(this.metadataListenerProvider);
        final SetProvider metadataListenerSet =
            (SetProvider) (this.metadataListenerSetProvider = metadataListenerBuilder.build());
        this.metadataEmitterProvider = CachingProvider.wrap(
            new ClickProvider(metadataListenerSet, this.adConfigProvider)
        );

        // Wraps the metadata emitter as an environment listener task, so the metadata set and
        // emitter must be built before the environment set that contains it.
        this.metadataEnvironmentListenerProvider = new ServiceProvider(
            this.metadataEmitterProvider, (Provider) FactoryHolder.instance
        );
        this.requestEnvironmentListenerProvider = new ExecutorPairFactory(
            this.requestProvider, (Provider) FactoryHolder.instance
        );

        // Five individual providers (two from the parent, then the session, metadata and request
        // listeners from above) and two parent collections, matching builder(5, 2).
        final ProviderSetBuilder environmentListenerBuilder = SetProvider.builder(5, 2);
        environmentListenerBuilder.individualProviders.add(appComponent.appEnvironmentListener);
        environmentListenerBuilder.individualProviders.add(appComponent.sessionEnvironmentListener);
        environmentListenerBuilder.collectionProviders.add(appComponent.appEnvironmentListeners);
        environmentListenerBuilder.collectionProviders.add(appComponent.sessionEnvironmentListeners);
        environmentListenerBuilder.individualProviders.add(this.sessionEnvironmentListenerProvider);
        environmentListenerBuilder.individualProviders.add(this.metadataEnvironmentListenerProvider);
        environmentListenerBuilder.individualProviders.add(this.requestEnvironmentListenerProvider);
        final SetProvider environmentListenerSet =
            (SetProvider) (this.environmentListenerSetProvider = environmentListenerBuilder.build());
        // Read by getConfig, as the second argument of getSettings and getBannerOptions, and by
        // serviceClientProvider.
        this.environmentProvider = CachingProvider.wrap(new SetProvider11(environmentListenerSet));

        // Combines this component's config with the parent's paramSource; the visibility set's
        // only individual listener wraps it.
        this.visibilityTrackerProvider = CachingProvider.wrap(
            new UrlProvider(this.adConfigProvider, appComponent.paramSource)
        );
        this.visibilityListenerProvider = new ExecutorTaskProvider(
            this.visibilityTrackerProvider, (Provider) FactoryHolder.instance
        );

        final ProviderSetBuilder visibilityListenerBuilder = SetProvider.builder(1, 1);
        visibilityListenerBuilder.collectionProviders.add(appComponent.appVisibilityListeners);
        visibilityListenerBuilder.individualProviders.add(this.visibilityListenerProvider);
        final SetProvider visibilityListenerSet =
            (SetProvider) (this.visibilityListenerSetProvider = visibilityListenerBuilder.build());
        this.visibilityEmitterProvider = CachingProvider.wrap(new ConfigSetProvider(visibilityListenerSet));

        // Pairs retainedState with adFactoryProvider, like requestStateListenerProvider, but typed
        // for load listeners.
        this.adLoadListenerProvider = CachingProvider.wrap(
            new AdFactoryLoadListenerFactory(this.retainedState, this.adFactoryProvider)
        );
        this.requestLoadListenerProvider = new ExecutorPairFactory(
            this.requestProvider, (Provider) FactoryHolder.instance
        );

        // The largest set: six individual providers, four from the parent (app, session, request
        // and extra) and two from this component, plus three parent collections.
        final ProviderSetBuilder adLoadListenerBuilder = SetProvider.builder(6, 3);
        adLoadListenerBuilder.individualProviders.add(appComponent.appLoadListener);
        adLoadListenerBuilder.individualProviders.add(appComponent.sessionLoadListener);
        adLoadListenerBuilder.individualProviders.add(appComponent.requestLoadListener);
        adLoadListenerBuilder.collectionProviders.add(appComponent.appLoadListeners);
        adLoadListenerBuilder.collectionProviders.add(appComponent.sessionLoadListeners);
        adLoadListenerBuilder.collectionProviders.add(appComponent.requestLoadListeners);
        adLoadListenerBuilder.individualProviders.add(appComponent.extraLoadListener);
        adLoadListenerBuilder.individualProviders.add(this.adLoadListenerProvider);
        adLoadListenerBuilder.individualProviders.add(this.requestLoadListenerProvider);
        final SetProvider adLoadListenerSet =
            (SetProvider) (this.adLoadListenerSetProvider = adLoadListenerBuilder.build());
        // Besides the getters, this load emitter is an input of adLoadTaskProvider, so the load
        // set must be complete before that task factory is created.
        this.adLoadEmitterProvider = CachingProvider.wrap(new SetProvider9(adLoadListenerSet));

        // Built on adEventEmitterProvider, so the impression listener below depends on the whole
        // ad event chain built earlier.
        this.eventTrackerProvider = CachingProvider.wrap(new LifecycleProvider(this.adEventEmitterProvider));
        this.impressionListenerProvider = new ObjectProvider(this.retainedState, this.eventTrackerProvider);

        final ProviderSetBuilder impressionListenerBuilder = SetProvider.builder(1, 1);
        impressionListenerBuilder.collectionProviders.add(appComponent.appImpressionListeners);
        impressionListenerBuilder.individualProviders.add(this.impressionListenerProvider);
        final SetProvider impressionListenerSet =
            (SetProvider) (this.impressionListenerSetProvider = impressionListenerBuilder.build());
        this.impressionEmitterProvider = CachingProvider.wrap(new LifecycleListenerSetFactory(impressionListenerSet));

        // The common input of the media config, banner layout, native runtime, every tracker and
        // the session controller.
        final AdDataHolder bannerConfig = new AdDataHolder(configHolder3);
        this.bannerConfigProvider = bannerConfig;

        final MediaConfigProvider mediaConfig = new MediaConfigProvider(bannerConfig);
        this.mediaConfigProvider = mediaConfig;

        // Runs on appComponent2.executor, not on FactoryHolder.instance like the other
        // listener factories.
        this.mediaListenerProvider = new MediaListenerFactory(
            serviceHolder, mediaConfig, appComponent.appComponent2.executor
        );

        // One parent collection plus the media listener created just above.
        final ProviderSetBuilder mediaListenerBuilder = SetProvider.builder(1, 1);
        mediaListenerBuilder.collectionProviders.add(appComponent.appMediaListeners);
        mediaListenerBuilder.individualProviders.add(this.mediaListenerProvider);
        final SetProvider mediaListenerSet =
            (SetProvider) (this.mediaListenerSetProvider = mediaListenerBuilder.build());
        this.mediaEventEmitterProvider = CachingProvider.wrap(new ContentProviderFactory(mediaListenerSet));

        // Same constructor arguments as sessionEnvironmentListenerProvider but a separate wrapped
        // instance, typed for metric listeners.
        this.adMetricListenerProvider = CachingProvider.wrap(
            new ExecutorBoundProvider(this.adSessionProvider, (Provider) FactoryHolder.instance)
        );

        // The only set without a parent collection: builder(1, 0) takes this component's single
        // metric listener and nothing else.
        final ProviderSetBuilder adMetricListenerBuilder = SetProvider.builder(1, 0);
        adMetricListenerBuilder.individualProviders.add(this.adMetricListenerProvider);
        final SetProvider adMetricListenerSet =
            (SetProvider) (this.adMetricListenerSetProvider = adMetricListenerBuilder.build());
        this.adMetricEmitterProvider = CachingProvider.wrap(new VisitableProvider(adMetricListenerSet));

        // Also from pageSession; read by sessionInfoProvider and by the click, impression and view
        // trackers.
        final StringProvider sessionId = new StringProvider(pageSession);
        this.sessionIdProvider = sessionId;

        final MetricsProvider sessionInfo = new MetricsProvider(this.adConfigProvider, sessionId);
        this.sessionInfoProvider = sessionInfo;

        // Collects the response, config, request analytics, load emitter, the parent's load config
        // and session metrics; it is not wrapped here and is handed to the session controller as
        // its first argument.
        this.adLoadTaskProvider = AdLoadTaskFactory.create(
            this.adResponseProvider,
            this.adConfigProvider,
            this.adRequestProvider,
            this.adLoadEmitterProvider,
            appComponent.adLoadConfig,
            sessionInfo
        );

        // serviceHolder backs six providers: config, options, settings, connection, status and the
        // media listener factory.
        this.serviceConfigProvider = new ServiceConfigProvider(serviceHolder);
        this.serviceOptionsProvider = new ServiceOptionsProvider(serviceHolder);

        final ServiceSettingsProvider serviceSettings = new ServiceSettingsProvider(serviceHolder);
        this.serviceSettingsProvider = serviceSettings;

        // Needs the environment and click emitters, so those sets must be built before this point;
        // serviceConnectionProvider is its only consumer here.
        this.serviceClientProvider = CachingProvider.wrap(
            new ServiceClientFactory(
                this.serviceConfigProvider,
                this.serviceOptionsProvider,
                serviceSettings,
                this.environmentProvider,
                this.adClickEmitterProvider,
                appComponent.applicationContext,
                this.adConfigProvider,
                appComponent.appComponent2.clock,
                appComponent.appInfo
            )
        );

        this.serviceConnectionProvider = new ServiceConnectionProvider(serviceHolder, this.serviceClientProvider);
        this.configLoaderProvider = CachingProvider.wrap(new WrappedSourceFactory(this.adConfigProvider));
        this.serviceStatusProvider = new ServiceStatusProvider(serviceHolder);

        final ProviderLink3 bannerLayout = new ProviderLink3(this.bannerConfigProvider);
        this.bannerLayoutProvider = bannerLayout;

        this.bannerRendererProvider = CachingProvider.wrap(new AdDataProvider(bannerLayout));

        // Receives both the parent's executor and FactoryHolder.instance, plus the config loader,
        // banner config, service status and banner renderer built above.
        this.serviceRuntimeProvider = NativeAdFactory.create(
            appComponent.applicationContext,
            appComponent.serviceRegistry,
            appComponent.appInfo,
            this.configLoaderProvider,
            this.bannerConfigProvider,
            this.serviceStatusProvider,
            appComponent.appComponent2.executor,
            (Provider) FactoryHolder.instance,
            this.bannerRendererProvider
        );

        // The controller needs the five trackers below and each tracker needs the controller, so
        // the trackers get this delegate first and the real provider is bound at the end.
        final DelegateFactory<AdSessionController> sessionControllerDelegate = new DelegateFactory<>();
        this.sessionControllerProvider = sessionControllerDelegate;

        // Takes the local delegate variable while the other trackers read the field; both are the
        // same DelegateFactory object.
        this.clickTrackerProvider = CachingProvider.wrap(
            new CompositeSupplier(this.sessionIdProvider, sessionControllerDelegate, this.bannerConfigProvider)
        );
        this.impressionTrackerProvider = CachingProvider.wrap(
            new SessionProvider3(this.sessionIdProvider, this.sessionControllerProvider, this.bannerConfigProvider)
        );
        this.viewTrackerProvider = CachingProvider.wrap(
            new ListenerProvider3(this.sessionIdProvider, this.sessionControllerProvider, this.bannerConfigProvider)
        );
        this.resizeTrackerProvider = CachingProvider.wrap(
            new ProviderDelegate(this.sessionControllerProvider, this.bannerConfigProvider)
        );
        this.serviceTrackerProvider = CachingProvider.wrap(
            new AdServiceProvider(
                appComponent.context,
                this.bannerConfigProvider,
                this.serviceRuntimeProvider,
                this.sessionControllerProvider
            )
        );

        // Takes configHolder3 with the parent's context and app info; the session controller
        // receives this local directly as its thirteenth argument.
        final CounterProvider viewabilityConfig =
            new CounterProvider(configHolder3, appComponent.context, appComponent.appInfo);
        this.viewabilityConfigProvider = viewabilityConfig;

        // Shorthand for the executor, eventLogger and networkMonitor arguments below.
        final AppComponent2 appComponent2 = appComponent.appComponent2;

        // The trackers above reach the controller through the delegate, which is bound here.
        DelegateFactory.setDelegate(
            this.sessionControllerProvider,
            CachingProvider.wrap(
                RuntimeModule.create(
                    this.adLoadTaskProvider,
                    appComponent2.executor,
                    this.bannerConfigProvider,
                    this.serviceConnectionProvider,
                    this.serviceRuntimeProvider,
                    this.configLoaderProvider,
                    appComponent.sessionSettings,
                    this.clickTrackerProvider,
                    this.impressionTrackerProvider,
                    this.viewTrackerProvider,
                    this.resizeTrackerProvider,
                    this.serviceTrackerProvider,
                    viewabilityConfig,
                    appComponent2.eventLogger,
                    appComponent2.networkMonitor,
                    appComponent.context,
                    this.bannerRendererProvider,
                    this.metadataSourceProvider
                )
            )
        );
    }

    @Override
    public final Analytics getRequest() {
        // Returns the analytics built from the request-state listener set.
        return adRequestProvider.get();
    }

    /**
     * Builds a new RemoteServiceBase on each call from the current emitters. The argument order is the
     * same as in getBannerOptions.
     */
    @Override
    public final RemoteServiceBase getSettings() {
        return new RemoteServiceBase(
            adClickEmitterProvider.get(),
            environmentProvider.get(),
            adEventEmitterProvider.get(),
            adLoadEmitterProvider.get(),
            appComponent.eventListenerSet.get(),
            impressionEmitterProvider.get(),
            mediaEventEmitterProvider.get(),
            adMetricEmitterProvider.get()
        );
    }

    @Override
    public final DefaultsNotifier getConfig() {
        // Same provider as the second argument of getSettings and getBannerOptions.
        return environmentProvider.get();
    }

    @Override
    public final BannerOptions getBannerOptions() {
        // Builds a new BannerOptions on each call from the same eight values getSettings uses;
        // appComponent.eventListenerSet is the one value not held by this component.
        return new BannerOptions(
            adClickEmitterProvider.get(),
            environmentProvider.get(),
            adEventEmitterProvider.get(),
            adLoadEmitterProvider.get(),
            appComponent.eventListenerSet.get(),
            impressionEmitterProvider.get(),
            mediaEventEmitterProvider.get(),
            adMetricEmitterProvider.get()
        );
    }

    @Override
    public final AdSessionController createAdapter() {
        // Goes through the DelegateFactory, which the constructor binds before returning, to the
        // provider made by RuntimeModule.create.
        return sessionControllerProvider.get();
    }
}
