package garteto.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import garteto.config.request.AdRequestConfig;
import garteto.core.NavigationTracker;
import garteto.overlay.OverlayListener;

/**
 * Holds the provider graph for one AdRequestWrapper and ModuleHolder pair. Each provider is wired once
 * in the constructor, and the accessors below only call get() on it.
 */
public final class AppComponent extends AdComponentsBase {

    public final ParentComponent parentComponent;
    public final ListenerModule entryCache = new ListenerModule();
    public final AdapterListenerModule providerCache = new AdapterListenerModule();
    public final AdRequestWrapper dataSource;
    public final ModuleHolder module;
    public final UploadModule uploadModule;
    public final ActionRegistry sessionHolder;

    public Provider<AdSettings> settingsProvider;
    public Provider networkProvider;
    public Provider<ExecutorTask<SignalsBuilder>> cacheProvider;
    public Provider<EngineFactory> clientProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<AdRequest> requestProvider;
    public Provider<AdRequestParams3> responseProvider;
    public Provider<AdCall> callProvider;
    public Provider<ExecutorTask<NavigationTracker>> taskProvider;
    public Provider<Set<ExecutorTask<NavigationTracker>>> taskSet;
    public Provider<ExecutorTask<NavigationTracker>> taskRunner;
    public Provider<Set<ExecutorTask<NavigationTracker>>> taskRunnerSet;
    public Provider<ImageLoader> imageLoader;
    public Provider<ExecutorTask<DefaultsListener>> imageProvider;
    public Provider<PageLoader> pageLoader;
    public Provider<ExecutorTask<AdEventListener>> eventHandler;
    public Provider<AdObject> urlProvider;
    public Provider<ExecutorTask<SignalsBuilder>> pageCacheProvider;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> pageProviders;
    public Provider<ExecutorTask<RequestListener>> pageHolder;
    public Provider<ContentMetadata> analyticsProvider;
    public Provider<UserInfo> userProvider;
    public Provider<ExecutorTask<SessionListener>> sessionProvider;
    public Provider<Set<ExecutorTask<SessionListener>>> sessionSet;
    public Provider<PermissionState> permissionProvider;
    public Provider<ExecutorTask<garteto.appevents.AppEventReceiver>> loggerProvider;
    public Provider<ExecutorTask<garteto.appevents.AppEventReceiver>> errorProvider;
    public Provider<Tracker> trackerProvider;
    public Provider<ExecutorTask<garteto.appevents.AppEventReceiver>> dispatcherProvider;
    public Provider<ExecutorTask<garteto.appevents.AppEventReceiver>> interceptorProvider;
    public Provider<EventListenerSet> handlerProvider;
    public Provider<LocationSource> locationProvider;
    public Provider<Set<ExecutorTask<LocationListener>>> locationSet;
    public Provider<RouteInfo> routeProvider;
    public Provider<Set<ExecutorTask<RouteListener>>> routeSet;
    public Provider<ExecutorTask<DefaultsListener>> routeHolder;
    public Provider<Set<ExecutorTask<DefaultsListener>>> navigatorProvider;
    public Provider<Set<ExecutorTask<StateObserver>>> listenerSet;
    public Provider<MapState> mapProvider;
    public Provider<Set<ExecutorTask<RequestListener>>> eventSet;
    public Provider<ExecutorTask<RequestListener>> viewController;
    public Provider<ThemeResolver> themeResolver;
    public Provider<Set<ExecutorTask<RequestListener>>> themeFactory;
    public Provider<DataBinder> dataBinder;
    public Provider<ViewFactory> viewFactory;
    public Provider<RequestHost> eventProvider;
    public Provider<Set<ExecutorTask<SyncListener>>> syncSet;
    public Provider<ExecutorTask<SyncListener>> syncProvider;
    public Provider<SyncState> syncResolver;
    public Provider<EventForwarder> executorProvider;
    public Provider<AdWebView> mainProvider;
    public Provider<View> rootView;
    public Provider<PageController> pageController;
    public Provider<View> viewHolder;
    public Provider<Set<ExecutorTask<StateObserver>>> observerSet;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> pageSetProvider;
    public Provider<Storage> storage;
    public Provider<DefaultsNotifier> themeProvider;
    public Provider<Set<ExecutorTask<garteto.appevents.AppEventReceiver>>> interceptorSet;
    public Provider<OverlayListener> uploadProvider;
    public Provider<ExecutorTask<ConfigListener>> configProvider;
    public Provider<VolatileValues> configResolver;
    public Provider<Set<ExecutorTask<ConfigListener>>> configSet;
    public Provider<AdExposureTracker> stateHolderProvider;
    public Provider<NavigationState> stateProvider;
    public Provider<Set<ExecutorTask<AdRequestConfig>>> stateSet;
    public Provider<Analytics> pageSource;
    public Provider<AdapterConfig> pageAdapter;
    public Provider<ExecutorTask<DefaultsListener>> routeController;
    public Provider<Set<ExecutorTask<AdEventListener>>> eventSubscribers;
    public Provider<Set<ExecutorTask<DefaultsListener>>> linkSet;
    public Provider<ViewModel> viewModelProvider;
    public Provider<Set<ExecutorTask<LocationListener>>> locationSetHolder;
    public Provider<LocationResolver> locationResolver;
    public Provider<AdLoader> fileProvider;

    /**
     * Statement order is a dependency order. A constructor reads a provider field's value at the
     * moment it runs, so a field used before it is assigned is captured as null. Any new provider
     * must be assigned before the first line that passes it on.
     */
    public AppComponent(ParentComponent parentComponent, AdRequestWrapper dataSource, ModuleHolder module, ModuleSource moduleSource) {

        this.parentComponent = parentComponent;
        this.dataSource = dataSource;
        this.module = module;
        // uploadModule and sessionHolder are created here rather than taken from parentComponent,
        // so each AppComponent has its own instance. Only uploadProvider and fileProvider receive
        // them.
        this.uploadModule = new UploadModule();
        this.sessionHolder = new ActionRegistry();

        // Not wrapped in CachingProvider, unlike most providers here. Many later providers receive
        // this same object as their settings source.
        settingsProvider = new AdConfigFactory(dataSource);
        networkProvider = CachingProvider.of(new AdFactoryProvider(this.parentComponent.applicationContext, settingsProvider, this.parentComponent.appComponent2.activityTracker));
        // entryCache is shared by cacheProvider, loggerProvider and taskProvider, which all get
        // the one instance created in the field initializer.
        cacheProvider = CachingProvider.of(new AdRequestSender(entryCache, networkProvider));
        clientProvider = CachingProvider.of(new NetworkProviderHolder(this.parentComponent.appComponent2.clientFactory));
        jsonProvider = CachingProvider.of(new JsonProviderHolder(settingsProvider));

        requestProvider = CachingProvider.of(new RequestProviderHolder(settingsProvider, this.parentComponent.appComponent2.clock, jsonProvider, InterstitialAdTypeHolder.INSTANCE));
        responseProvider = CachingProvider.of(new ResponseProviderHolder(this.parentComponent.context, requestProvider));
        callProvider = CachingProvider.of(new ExecutorPoolHolder(requestProvider, clientProvider, (Provider) CallScopeFactory.INSTANCE));
        // pageLoader has to exist before pageSetProvider, navigatorProvider, taskSet and
        // listenerSet. Each of those pairs it with FactoryHolder and jsonProvider.
        pageLoader = CachingProvider.of(ExecutorPoolFactory.create(clientProvider, responseProvider, this.parentComponent.appComponent2.executor, callProvider, this.parentComponent.appComponent2.scheduler));
        pageSetProvider = CachingProvider.of(new PageSetHolder(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));

        urlProvider = new UrlHolder(module);
        pageAdapter = new AdAdapter(urlProvider);
        pageCacheProvider = new PageCacheHolder(providerCache, pageAdapter);
        // Set multibinding: builder(number of single providers, number of set providers)
        ProviderSetBuilder pageProvidersBuilder = SetProvider.newBuilder(2, 3);
        // Adds two single providers (cacheProvider, pageCacheProvider) and three set providers,
        // matching builder(2, 3). Keep the counts in step when adding entries here or in the
        // builders below.
        pageProvidersBuilder.collectionProviders.add(this.parentComponent.analyticsListeners);
        pageProvidersBuilder.collectionProviders.add(this.parentComponent.moreAnalyticsListeners);
        pageProvidersBuilder.individualProviders.add(cacheProvider);
        pageProvidersBuilder.collectionProviders.add(pageSetProvider);
        pageProvidersBuilder.individualProviders.add(pageCacheProvider);
        pageProviders = pageProvidersBuilder.build();
        // pageSource is built from the combined set, so it needs pageProviders to be built first.
        // locationProvider and mainProvider read pageSource later.
        pageSource = CachingProvider.of(new PageSourceHolder(pageProviders));

        storage = new ProviderFactory(dataSource);
        rootView = new RootViewHolder(module);
        // pageController feeds pageHolder, routeController, eventHandler and errorProvider. It
        // must be assigned before all four.
        pageController = CachingProvider.of(PageControllerFactory.create(this.parentComponent.context, storage, settingsProvider, this.parentComponent.networkMonitor, rootView, this.parentComponent.appComponent2.uiExecutor));
        pageHolder = new PageHolderFactory(pageController, (Provider) FactoryHolder.instance);

        imageLoader = CachingProvider.of(new ImageLoaderProviderHolder(this.parentComponent.imageSource, this.parentComponent.appComponent2.imageCache, settingsProvider, this.parentComponent.context));
        imageProvider = CachingProvider.of(new ImageHolder(imageLoader, (Provider) FactoryHolder.instance));

        // Has one set provider and no single ones: parentComponent.routeListeners.
        ProviderSetBuilder routeSetBuilder = SetProvider.newBuilder(0, 1);
        routeSetBuilder.collectionProviders.add(this.parentComponent.routeListeners);
        routeSet = routeSetBuilder.build();
        routeProvider = CachingProvider.of(new RouteProviderHolder(routeSet, settingsProvider));

        routeHolder = new RouteHolder(routeProvider, (Provider) FactoryHolder.instance);
        routeController = new RouteController(pageController, (Provider) FactoryHolder.instance);
        navigatorProvider = CachingProvider.of(new NavigatorHolder(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));

        // Five single providers (two from parentComponent, plus imageProvider, routeHolder and
        // routeController) and three sets. imageProvider, routeHolder, routeController and
        // navigatorProvider must already be assigned at this point.
        ProviderSetBuilder linkSetBuilder = SetProvider.newBuilder(5, 3);
        linkSetBuilder.individualProviders.add(this.parentComponent.defaultsListener);
        linkSetBuilder.individualProviders.add(this.parentComponent.secondDefaultsListener);
        linkSetBuilder.collectionProviders.add(this.parentComponent.defaultsListeners);
        linkSetBuilder.collectionProviders.add(this.parentComponent.moreDefaultsListeners);
        linkSetBuilder.individualProviders.add(imageProvider);
        linkSetBuilder.individualProviders.add(routeHolder);
        linkSetBuilder.individualProviders.add(routeController);
        linkSetBuilder.collectionProviders.add(navigatorProvider);
        linkSet = linkSetBuilder.build();
        // themeProvider is also used by themeResolver and returned by getConfig, getSettings
        // and getBannerOptions.
        themeProvider = CachingProvider.of(new SetProvider11(linkSet));

        themeResolver = CachingProvider.of(new ThemeResolverHolder(themeProvider, settingsProvider));
        themeFactory = new ThemeFactoryHolder(module, themeResolver);
        dataBinder = new DataBinderHolder(module, parentComponent.context, parentComponent.deviceInfo);
        viewHolder = new ViewHolderHolder(module);
        viewFactory = CachingProvider.of(new ViewFactoryHolder(dataBinder, parentComponent.context, parentComponent.appComponent2.viewConfig, viewHolder, ViewScopeFactory.INSTANCE));
        viewController = new ViewControllerHolder(module, viewFactory, (Provider) FactoryHolder.instance);

        // Four single providers (requestListener, lastRequestListener, pageHolder, viewController)
        // and three sets (requestListeners, moreRequestListeners, themeFactory).
        ProviderSetBuilder eventSetBuilder = SetProvider.newBuilder(4, 3);
        eventSetBuilder.individualProviders.add(parentComponent.requestListener);
        eventSetBuilder.collectionProviders.add(parentComponent.requestListeners);
        eventSetBuilder.collectionProviders.add(parentComponent.moreRequestListeners);
        eventSetBuilder.individualProviders.add(parentComponent.lastRequestListener);
        eventSetBuilder.individualProviders.add(pageHolder);
        eventSetBuilder.collectionProviders.add(themeFactory);
        eventSetBuilder.individualProviders.add(viewController);
        eventSet = eventSetBuilder.build();
        eventProvider = CachingProvider.of(new EventProviderHolder(eventSet));
        eventHandler = new EventHandlerHolder(pageController, (Provider) FactoryHolder.instance);
        // Three single providers (adEventListener, secondAdEventListener, eventHandler) and two
        // sets.
        ProviderSetBuilder eventSubscribersBuilder = SetProvider.newBuilder(3, 2);
        eventSubscribersBuilder.individualProviders.add(parentComponent.adEventListener);
        eventSubscribersBuilder.individualProviders.add(parentComponent.secondAdEventListener);
        eventSubscribersBuilder.collectionProviders.add(parentComponent.adEventListeners);
        eventSubscribersBuilder.collectionProviders.add(parentComponent.moreAdEventListeners);
        eventSubscribersBuilder.individualProviders.add(eventHandler);
        eventSubscribers = eventSubscribersBuilder.build();
        analyticsProvider = CachingProvider.of(new AnalyticsHolder(eventSubscribers));

        userProvider = CachingProvider.of(new UserProviderHolder(settingsProvider, parentComponent.networkMonitor));

        sessionProvider = new SessionProviderHolder(userProvider, (Provider) FactoryHolder.instance);
        // Has one set and one single provider. sessionProvider must be assigned first.
        ProviderSetBuilder sessionSetBuilder = SetProvider.newBuilder(1, 1);
        sessionSetBuilder.collectionProviders.add(parentComponent.sessionListeners);
        sessionSetBuilder.individualProviders.add(sessionProvider);
        sessionSet = sessionSetBuilder.build();
        permissionProvider = CachingProvider.of(new PermissionHolder(sessionSet));
        loggerProvider = CachingProvider.of(new LoggerHolder(entryCache, networkProvider));
        errorProvider = new ErrorHolder(pageController, (Provider) FactoryHolder.instance);

        trackerProvider = CachingProvider.of(new TrackerHolder(parentComponent.context, urlProvider, settingsProvider, parentComponent.appComponent2.clock, ViewScopeFactory.INSTANCE));
        dispatcherProvider = new DispatcherHolder(module, trackerProvider);
        interceptorProvider = new InterceptorHolder(module, parentComponent.applicationContext, parentComponent.appComponent2.clock, settingsProvider, parentComponent.deviceInfo);

        // Eight single providers: four from parentComponent, then loggerProvider, errorProvider,
        // dispatcherProvider and interceptorProvider. It also has three sets from parentComponent.
        // handlerProvider consumes the result.
        ProviderSetBuilder interceptorSetBuilder = SetProvider.newBuilder(8, 3);
        interceptorSetBuilder.individualProviders.add(parentComponent.trackedListener);
        interceptorSetBuilder.individualProviders.add(parentComponent.secondTrackedListener);
        interceptorSetBuilder.individualProviders.add(parentComponent.thirdTrackedListener);
        interceptorSetBuilder.collectionProviders.add(parentComponent.trackedListeners);
        interceptorSetBuilder.collectionProviders.add(parentComponent.moreTrackedListeners);
        interceptorSetBuilder.collectionProviders.add(parentComponent.extraTrackedListeners);
        interceptorSetBuilder.individualProviders.add(parentComponent.lastTrackedListener);
        interceptorSetBuilder.individualProviders.add(loggerProvider);
        interceptorSetBuilder.individualProviders.add(errorProvider);
        interceptorSetBuilder.individualProviders.add(dispatcherProvider);
        interceptorSetBuilder.individualProviders.add(interceptorProvider);
        interceptorSet = interceptorSetBuilder.build();
        handlerProvider = CachingProvider.of(new HandlerHolder(interceptorSet));

        // executorProvider wraps eventProvider. It is shared by taskProvider and by the listener
        // that createSession passes to InterstitialAd.
        executorProvider = CachingProvider.of(new ExecutorProviderHolder(eventProvider));
        taskProvider = new TaskProviderHolder(entryCache, executorProvider);
        taskSet = CachingProvider.of(new TaskSetHolder(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));
        taskRunner = new TaskRunnerHolder(module, trackerProvider);
        // Two set providers (navigationTrackers, taskSet) and two single providers (taskProvider,
        // taskRunner).
        ProviderSetBuilder taskRunnerSetBuilder = SetProvider.newBuilder(2, 2);
        taskRunnerSetBuilder.collectionProviders.add(this.parentComponent.navigationTrackers);
        taskRunnerSetBuilder.individualProviders.add(taskProvider);
        taskRunnerSetBuilder.collectionProviders.add(taskSet);
        taskRunnerSetBuilder.individualProviders.add(taskRunner);
        taskRunnerSet = taskRunnerSetBuilder.build();
        stateProvider = CachingProvider.of(new StateProviderHolder(taskRunnerSet));
        ProviderSetBuilder stateSetBuilder = SetProvider.newBuilder(0, 1);
        stateSetBuilder.collectionProviders.add(parentComponent.requestConfigs);
        stateSet = stateSetBuilder.build();
        stateHolderProvider = CachingProvider.of(new StateHolderHolder(stateSet));
        configProvider = CachingProvider.of(new ConfigProviderHolder(imageLoader, (Provider) FactoryHolder.instance));
        // Has a single provider and no sets. configProvider is its only entry.
        ProviderSetBuilder configSetBuilder = SetProvider.newBuilder(1, 0);
        configSetBuilder.individualProviders.add(configProvider);
        configSet = configSetBuilder.build();
        configResolver = CachingProvider.of(new ConfigResolverHolder(configSet));
        // Depends on pageSource, so it cannot move above the pageProviders block.
        locationProvider = CachingProvider.of(new LocationProviderHolder(pageSource));
        locationSet = new LocationSetHolder(locationProvider);
        ProviderSetBuilder locationSetBuilder = SetProvider.newBuilder(0, 1);
        locationSetBuilder.collectionProviders.add(locationSet);
        locationSetHolder = locationSetBuilder.build();
        locationResolver = CachingProvider.of(new LocationResolverHolder(locationSetHolder));
        // Needs both stateProvider and locationResolver, so it sits after both chains.
        mapProvider = CachingProvider.of(new MapProviderHolder(stateProvider, locationResolver));

        listenerSet = CachingProvider.of(new ListenerSetHolder(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));
        // Has two sets and no single providers: parentComponent.stateObservers and listenerSet.
        ProviderSetBuilder observerSetBuilder = SetProvider.newBuilder(0, 2);
        observerSetBuilder.collectionProviders.add(parentComponent.stateObservers);
        observerSetBuilder.collectionProviders.add(listenerSet);
        observerSet = observerSetBuilder.build();
        viewModelProvider = CachingProvider.of(new ViewModelProviderHolder(parentComponent.applicationContext, observerSet, settingsProvider));
        // fileProvider is passed both to uploadProvider and directly to mainProvider.
        fileProvider = CachingProvider.of(AdLoaderFactory.create(sessionHolder, parentComponent.applicationContext, parentComponent.appComponent2.clock, settingsProvider, parentComponent.appComponent2.requestQueue));
        uploadProvider = CachingProvider.of(new UploadHolder(uploadModule, parentComponent.applicationContext, fileProvider));

        syncProvider = new SyncHolder(module, parentComponent.appComponent2.executor);
        ProviderSetBuilder syncSetBuilder = SetProvider.newBuilder(1, 1);
        syncSetBuilder.collectionProviders.add(parentComponent.syncListeners);
        syncSetBuilder.individualProviders.add(syncProvider);
        syncSet = syncSetBuilder.build();
        syncResolver = CachingProvider.of(new SyncResolverHolder(syncSet));

        // Built last because it takes thirteen providers from the blocks above. It is the only
        // consumer of analyticsProvider's neighbours in this exact order.
        mainProvider = CachingProvider.of(ComponentProvider.create(analyticsProvider, eventProvider, parentComponent.eventLog, stateProvider, parentComponent.eventListenerSet, parentComponent.appComponent2.executor, viewModelProvider, pageLoader, uploadProvider, pageSource, fileProvider, parentComponent.appComponent2.uiExecutor, syncResolver));
    }

    @Override
    public final Analytics getRequest() {
        return pageSource.get();
    }

    /**
     * Each call builds a new RemoteServiceBase. It passes the same eight values, in the same
     * order, as getBannerOptions.
     */
    @Override
    public final RemoteServiceBase getSettings() {
        return new RemoteServiceBase(analyticsProvider.get(), themeProvider.get(), eventProvider.get(), handlerProvider.get(), parentComponent.eventListenerSet.get(), stateProvider.get(), stateHolderProvider.get(), configResolver.get());
    }

    @Override
    public final DefaultsNotifier getConfig() {
        return themeProvider.get();
    }

    /**
     * Takes the same argument list as getSettings. A change to one list usually needs the
     * matching change in the other.
     */
    @Override
    public final BannerOptions getBannerOptions() {
        return new BannerOptions(analyticsProvider.get(), themeProvider.get(), eventProvider.get(), handlerProvider.get(), parentComponent.eventListenerSet.get(), stateProvider.get(), stateHolderProvider.get(), configResolver.get());
    }

    /**
     * Each call builds a new InterstitialAd. ModuleDependencies and Metrics are also created per
     * call.
     */
    @Override
    public final InterstitialAd createSession() {
        // AdConfigFactory.provide(dataSource) is called separately for ModuleDependencies and for
        // Metrics.
        ModuleDependencies module2 = new ModuleDependencies(ProviderFactory.provideResponse(dataSource), AdConfigFactory.provide(dataSource), pageSource.get(), handlerProvider.get(), parentComponent.sharedModule.scheduler, new Metrics(AdConfigFactory.provide(dataSource), ConcurrentParamMap.provide(dataSource)));
        Context context = parentComponent.applicationContext.get();
        AdObject associatedObject = module.associatedObject;
        // Wraps the view factory with ExecutorPools.defaultExecutor before handing it to AdFactory.of.
        ExecutorTask<ViewFactory> task = new ExecutorTask<>(viewFactory.get(), ExecutorPools.defaultExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        AdLoaderOptions options = new AdLoaderOptions(AdFactory.of(task));
        // The null check rejects a module whose fullscreenCache is null before InterstitialAd is
        // constructed.
        CacheBase fullscreenCache = module.fullscreenCache;
        AdLog.checkNotNull(fullscreenCache, "Cannot return null from a non-@Nullable @Provides method");
        EventForwarder listener = executorProvider.get();
        // clientInfo is read through parentComponent.appComponent2 on every call rather than stored in a
        // field.
        ClientInfo clientInfo = parentComponent.appComponent2.clientInfo.get();
        return new InterstitialAd(module2, context, associatedObject, options, fullscreenCache, listener, clientInfo);
    }
}
