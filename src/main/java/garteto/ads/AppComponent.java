/*
 * Builds a dependency graph for one ad request from an AdRequestWrapper, a RequestHandler and
 * providers exposed by a ParentComponent. The constructor creates Provider objects in dependency
 * order, wrapping many of them with CachingProvider.of, and groups listener providers into sets
 * with ProviderSetBuilder. The overriding accessors then call get() on these providers. getRequest
 * and getConfig each return one provider's value, and getSettings and getBannerOptions pack the
 * same eight values into two different result types. createSession builds an InterstitialAd from
 * new objects, provider values and fields read directly from the RequestHandler.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.Set;

import org.json.JSONObject;

import garteto.core.NavigationTracker;
import garteto.overlay.OverlayListener;

/**
 * Holds the provider graph for one AdRequestWrapper and RequestHandler pair. Each provider is wired once
 * in the constructor, and the accessors below only call get() on it.
 */
public final class AppComponent extends AdComponentsBase {

    /**
     * Supplies the parent-scoped inputs (contexts, network monitor, listener sets, appComponent2).
     * It is read in the constructor and again at call time in getSettings, getBannerOptions and
     * createSession.
     */
    public final ParentComponent parentComponent;
    /**
     * One RetainedState shared by cacheProvider, loggerProvider and taskProvider, so all three are
     * built around the same object. It is assigned at field initialization, so it already exists
     * when the constructor body reads it.
     */
    public final RetainedState entryCache = new RetainedState();
    /**
     * Passed only to the ScopedProvider behind pageCacheProvider.
     */
    public final EmptyHolder5 providerCache = new EmptyHolder5();
    /**
     * Feeds settingsProvider and storage. createSession also reads it directly through the static
     * AdConfigFactory.provide, ProviderFactory.provideResponse and StringProvider.extractString
     * instead of going through those providers.
     */
    public final AdRequestWrapper dataSource;
    /**
     * Handed to many providers (urlProvider, rootView, viewHolder, themeFactory, dataBinder,
     * viewController, both CacheKeyProvider instances, interceptorProvider, syncProvider).
     * createSession also reads its adWebView and value fields directly.
     */
    public final RequestHandler module;
    /**
     * Created in the constructor and used only as the first argument of LogLoaderFactory.create
     * behind fileProvider.
     */
    public final EmptyMarker2 uploadModule;
    /**
     * Created in the constructor and used only by the NavigationTrackerFactory behind
     * uploadProvider.
     */
    public final ActionRegistry sessionHolder;

    /**
     * Not wrapped in CachingProvider.of. It is the bare AdConfigFactory over dataSource and is
     * passed to many later providers.
     */
    public Provider<AdConfig> settingsProvider;
    /**
     * Declared as a raw Provider, so its element type is not checked where SessionProvider and
     * ThrowingProvider receive it.
     */
    public Provider networkProvider;
    public Provider<ExecutorTask<SignalsBuilder>> cacheProvider;
    public Provider<LazyFutureHolder> clientProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<ClientInfo> requestProvider;
    public Provider<ContextBundle2> responseProvider;
    public Provider<ExecutorWrapper> callProvider;
    public Provider<ExecutorTask<OverlayListener>> taskProvider;
    /**
     * Each Provider<Set<...>> field is either the result of a ProviderSetBuilder.build() call in
     * the constructor or a SetFactory, SetProvider3 or AssetSetProvider instance that is then
     * added to such a builder.
     */
    public Provider<Set<ExecutorTask<OverlayListener>>> taskSet;
    public Provider<ExecutorTask<OverlayListener>> taskRunner;
    public Provider<Set<ExecutorTask<OverlayListener>>> taskRunnerSet;
    public Provider<NetworkClient> imageLoader;
    public Provider<ExecutorTask<DefaultCallback>> imageProvider;
    public Provider<PageRequestSource> pageLoader;
    public Provider<ExecutorTask<Completable2>> eventHandler;
    /**
     * Backed by FieldSupplier2 over the module. mainProvider has the same declared type but is
     * built last, by ComponentProvider.create.
     */
    public Provider<AdWebView> urlProvider;
    public Provider<ExecutorTask<SignalsBuilder>> pageCacheProvider;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> pageProviders;
    public Provider<ExecutorTask<EventCallbacks>> pageHolder;
    public Provider<ContentMetadata> analyticsProvider;
    public Provider<OnceRunner> userProvider;
    public Provider<ExecutorTask<Callback>> sessionProvider;
    public Provider<Set<ExecutorTask<Callback>>> sessionSet;
    public Provider<ListenerBroadcaster> permissionProvider;
    public Provider<ExecutorTask<Throwing>> loggerProvider;
    public Provider<ExecutorTask<Throwing>> errorProvider;
    public Provider<StateHolder> trackerProvider;
    public Provider<ExecutorTask<Throwing>> dispatcherProvider;
    public Provider<ExecutorTask<Throwing>> interceptorProvider;
    public Provider<ListenerSet> handlerProvider;
    public Provider<ForwardingListener> locationProvider;
    public Provider<Set<ExecutorTask<OverlayEventListener>>> locationSet;
    public Provider<AdOpenTrigger> routeProvider;
    public Provider<Set<ExecutorTask<ItemHandler>>> routeSet;
    public Provider<ExecutorTask<DefaultCallback>> routeHolder;
    public Provider<Set<ExecutorTask<DefaultCallback>>> navigatorProvider;
    public Provider<Set<ExecutorTask<EventVisitor>>> listenerSet;
    public Provider<LifecycleForwarder> mapProvider;
    public Provider<Set<ExecutorTask<EventCallbacks>>> eventSet;
    public Provider<ExecutorTask<EventCallbacks>> viewController;
    public Provider<EventCallbacks> themeResolver;
    public Provider<Set<ExecutorTask<EventCallbacks>>> themeFactory;
    public Provider<AdExposureTracker> dataBinder;
    public Provider<AdEventListener> viewFactory;
    public Provider<AdHost> eventProvider;
    public Provider<Set<ExecutorTask<Completable>>> syncSet;
    public Provider<ExecutorTask<Completable>> syncProvider;
    public Provider<PixelDispatcher> syncResolver;
    public Provider<AppLifecycleListener> executorProvider;
    public Provider<AdWebView> mainProvider;
    public Provider<View> rootView;
    public Provider<RequestProvider> pageController;
    public Provider<WebView> viewHolder;
    public Provider<Set<ExecutorTask<EventVisitor>>> observerSet;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> pageSetProvider;
    public Provider<AdRequestParams3> storage;
    public Provider<DefaultsNotifier> themeProvider;
    public Provider<Set<ExecutorTask<Throwing>>> interceptorSet;
    public Provider<NavigationTracker> uploadProvider;
    public Provider<ExecutorTask<Visitable>> configProvider;
    public Provider<SetBackedPool> configResolver;
    public Provider<Set<ExecutorTask<Visitable>>> configSet;
    public Provider<ContentSignals> stateHolderProvider;
    public Provider<LifecycleListenerSet> stateProvider;
    public Provider<Set<ExecutorTask<ContentListener>>> stateSet;
    public Provider<Analytics> pageSource;
    public Provider<ContextListener> pageAdapter;
    public Provider<ExecutorTask<DefaultCallback>> routeController;
    public Provider<Set<ExecutorTask<Completable2>>> eventSubscribers;
    public Provider<Set<ExecutorTask<DefaultCallback>>> linkSet;
    public Provider<VisitorDispatcher> viewModelProvider;
    public Provider<Set<ExecutorTask<OverlayEventListener>>> locationSetHolder;
    public Provider<DefaultListenerSet> locationResolver;
    public Provider<LogSession> fileProvider;

    /**
     * Every provider here receives only fields assigned above it. A field read before its
     * assignment is still null, and the provider built from it would capture that null. Blocks may
     * be reordered only while that holds. parentComponent is stored first because almost every
     * block reads it.
     */
    public AppComponent(ParentComponent parentComponent, AdRequestWrapper dataSource, RequestHandler module, ModuleSource moduleSource) {

        this.parentComponent = parentComponent;
        this.dataSource = dataSource;
        this.module = module;
        this.uploadModule = new EmptyMarker2();
        this.sessionHolder = new ActionRegistry();

        // Built first because networkProvider, jsonProvider, requestProvider and many later
        // providers take settingsProvider.
        settingsProvider = new AdConfigFactory(dataSource);
        // Combines the application context, settings and the parent's activity tracker.
        // cacheProvider and loggerProvider both pair it with the shared entryCache.
        networkProvider = CachingProvider.of(new AdFactoryProvider(this.parentComponent.applicationContext, settingsProvider, this.parentComponent.appComponent2.activityTracker));
        cacheProvider = CachingProvider.of(new SessionProvider(entryCache, networkProvider));
        clientProvider = CachingProvider.of(new SourceProvider(this.parentComponent.appComponent2.networkInfo));
        jsonProvider = CachingProvider.of(new JsonProvider(settingsProvider));

        // Needs settingsProvider and jsonProvider, so it follows them. responseProvider and
        // callProvider are built on it, and pageLoader is built on clientProvider,
        // responseProvider and callProvider together.
        requestProvider = CachingProvider.of(new AdRequestProvider(settingsProvider, this.parentComponent.appComponent2.networkMonitor, jsonProvider, DefaultsHolder.INSTANCE));
        responseProvider = CachingProvider.of(new ContextProvider3(this.parentComponent.context, requestProvider));
        callProvider = CachingProvider.of(new ExecutorHolderFactory(requestProvider, clientProvider, (Provider) Singletons.instance));
        // pageLoader has to exist before pageSetProvider, navigatorProvider, taskSet and
        // listenerSet. Each of those pairs it with FactoryHolder and jsonProvider.
        pageLoader = CachingProvider.of(AdRequestFlowFactory.create(clientProvider, responseProvider, this.parentComponent.appComponent2.executor, callProvider, this.parentComponent.appComponent2.appInfo));
        // pageSetProvider, navigatorProvider, taskSet and listenerSet are four separately wrapped
        // SetFactory providers with identical arguments. Each one goes into a different set:
        // pageProviders, linkSet, taskRunnerSet and observerSet.
        pageSetProvider = CachingProvider.of(new SetFactory(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));

        urlProvider = new FieldSupplier2(module);
        // urlProvider is cast to a raw Provider for ClassLookup. pageCacheProvider then scopes the
        // resulting pageAdapter with providerCache.
        pageAdapter = new ClassLookup((Provider) urlProvider);
        pageCacheProvider = new ScopedProvider(providerCache, pageAdapter);
        // Set multibinding: builder(number of single providers, number of set providers)
        ProviderSetBuilder pageProvidersBuilder = SetProvider.newBuilder(2, 3);
        // The adds below are 2 individual providers (cacheProvider, pageCacheProvider) and 3
        // collection providers, matching newBuilder(2, 3). Each later builder passes the counts of
        // the adds that follow it, so adding or removing an add means changing those two numbers.
        pageProvidersBuilder.collectionProviders.add(this.parentComponent.analyticsListeners);
        pageProvidersBuilder.collectionProviders.add(this.parentComponent.moreAnalyticsListeners);
        pageProvidersBuilder.individualProviders.add(cacheProvider);
        pageProvidersBuilder.collectionProviders.add(pageSetProvider);
        pageProvidersBuilder.individualProviders.add(pageCacheProvider);
        pageProviders = pageProvidersBuilder.build();
        // Built on pageProviders. It is returned by getRequest and also feeds locationProvider,
        // mainProvider and ModuleDependencies in createSession.
        pageSource = CachingProvider.of(new SpecProvider(pageProviders));

        storage = new ProviderFactory(dataSource);
        rootView = new WebViewProvider2(module);
        // Needs storage and rootView, so those two are built just before it. It then backs four
        // separately created ExecutorPairFactory providers (pageHolder, routeController,
        // eventHandler, errorProvider), each placed in a different set.
        pageController = CachingProvider.of(ViewHolderFactory.create(this.parentComponent.context, storage, settingsProvider, this.parentComponent.networkMonitor, rootView, this.parentComponent.appComponent2.eventLogger));
        pageHolder = new ExecutorPairFactory(pageController, (Provider) FactoryHolder.instance);

        imageLoader = CachingProvider.of(new ContextBoundProvider2(this.parentComponent.imageSource, this.parentComponent.appComponent2.sessionStore, settingsProvider, this.parentComponent.context));
        // configProvider, further down, is built with the same arguments over the same imageLoader
        // but is stored under a different ExecutorTask element type.
        imageProvider = CachingProvider.of(new ExecutorBoundProvider(imageLoader, (Provider) FactoryHolder.instance));

        ProviderSetBuilder routeSetBuilder = SetProvider.newBuilder(0, 1);
        routeSetBuilder.collectionProviders.add(this.parentComponent.routeListeners);
        routeSet = routeSetBuilder.build();
        // routeSet holds only the parent's routeListeners. routeProvider combines it with
        // settings, and routeHolder wraps routeProvider for linkSet.
        routeProvider = CachingProvider.of(new ClickProvider(routeSet, settingsProvider));

        routeHolder = new ServiceProvider(routeProvider, (Provider) FactoryHolder.instance);
        routeController = new ExecutorPairFactory(pageController, (Provider) FactoryHolder.instance);
        navigatorProvider = CachingProvider.of(new SetFactory(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));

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

        // Depends on themeProvider, so linkSet and themeProvider must come first. themeFactory
        // then wraps themeResolver together with the module as a collection for eventSet.
        themeResolver = CachingProvider.of(new ObserverProvider(themeProvider, settingsProvider));
        themeFactory = new SetProvider3(module, themeResolver);
        dataBinder = new AdStorageProvider(module, parentComponent.context, parentComponent.deviceInfo);
        viewHolder = new WebViewProvider(module);
        // Combines the module-based dataBinder and viewHolder with the parent's context and time
        // provider. createSession calls viewFactory.get() again on every session.
        viewFactory = CachingProvider.of(new ChainProvider(dataBinder, parentComponent.context, parentComponent.appComponent2.timeProvider, viewHolder, DefaultsHolder.INSTANCE));
        viewController = new AdExecutorProvider(module, viewFactory, (Provider) FactoryHolder.instance);

        ProviderSetBuilder eventSetBuilder = SetProvider.newBuilder(4, 3);
        eventSetBuilder.individualProviders.add(parentComponent.requestListener);
        eventSetBuilder.collectionProviders.add(parentComponent.requestListeners);
        eventSetBuilder.collectionProviders.add(parentComponent.moreRequestListeners);
        eventSetBuilder.individualProviders.add(parentComponent.lastRequestListener);
        eventSetBuilder.individualProviders.add(pageHolder);
        eventSetBuilder.collectionProviders.add(themeFactory);
        eventSetBuilder.individualProviders.add(viewController);
        eventSet = eventSetBuilder.build();
        // Built from eventSet. It is reused by executorProvider, mainProvider and the getSettings
        // and getBannerOptions results.
        eventProvider = CachingProvider.of(new AdHostFactory(eventSet));
        eventHandler = new ExecutorPairFactory(pageController, (Provider) FactoryHolder.instance);
        ProviderSetBuilder eventSubscribersBuilder = SetProvider.newBuilder(3, 2);
        eventSubscribersBuilder.individualProviders.add(parentComponent.adEventListener);
        eventSubscribersBuilder.individualProviders.add(parentComponent.secondAdEventListener);
        eventSubscribersBuilder.collectionProviders.add(parentComponent.adEventListeners);
        eventSubscribersBuilder.collectionProviders.add(parentComponent.moreAdEventListeners);
        eventSubscribersBuilder.individualProviders.add(eventHandler);
        eventSubscribers = eventSubscribersBuilder.build();
        // Built from eventSubscribers, whose only locally created entry is eventHandler. Its value
        // is the first argument to both RemoteServiceBase and BannerOptions.
        analyticsProvider = CachingProvider.of(new SetProvider4(eventSubscribers));

        userProvider = CachingProvider.of(new UrlProvider(settingsProvider, parentComponent.networkMonitor));

        sessionProvider = new ExecutorTaskProvider(userProvider, (Provider) FactoryHolder.instance);
        ProviderSetBuilder sessionSetBuilder = SetProvider.newBuilder(1, 1);
        sessionSetBuilder.collectionProviders.add(parentComponent.sessionListeners);
        sessionSetBuilder.individualProviders.add(sessionProvider);
        sessionSet = sessionSetBuilder.build();
        permissionProvider = CachingProvider.of(new ConfigSetProvider(sessionSet));
        loggerProvider = CachingProvider.of(new ThrowingProvider(entryCache, networkProvider));
        errorProvider = new ExecutorPairFactory(pageController, (Provider) FactoryHolder.instance);

        trackerProvider = CachingProvider.of(new AdLoaderProvider3(parentComponent.context, urlProvider, settingsProvider, parentComponent.appComponent2.networkMonitor, DefaultsHolder.INSTANCE));
        // dispatcherProvider and taskRunner are two separate CacheKeyProvider instances over the
        // module and trackerProvider. They go into interceptorSet and taskRunnerSet respectively.
        dispatcherProvider = new CacheKeyProvider(module, trackerProvider);
        interceptorProvider = new LoaderProvider(module, parentComponent.applicationContext, parentComponent.appComponent2.networkMonitor, settingsProvider, parentComponent.deviceInfo);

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
        // Built over the eleven providers added to interceptorSet. Its value goes to getSettings,
        // getBannerOptions and ModuleDependencies in createSession.
        handlerProvider = CachingProvider.of(new SetProvider9(interceptorSet));

        // Must follow eventProvider. taskProvider pairs it with the shared entryCache, and
        // createSession passes its value to InterstitialAd as the listener.
        executorProvider = CachingProvider.of(new LifecycleProvider(eventProvider));
        taskProvider = new ObjectProvider(entryCache, executorProvider);
        taskSet = CachingProvider.of(new SetFactory(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));
        taskRunner = new CacheKeyProvider(module, trackerProvider);
        ProviderSetBuilder taskRunnerSetBuilder = SetProvider.newBuilder(2, 2);
        taskRunnerSetBuilder.collectionProviders.add(this.parentComponent.navigationTrackers);
        taskRunnerSetBuilder.individualProviders.add(taskProvider);
        taskRunnerSetBuilder.collectionProviders.add(taskSet);
        taskRunnerSetBuilder.individualProviders.add(taskRunner);
        taskRunnerSet = taskRunnerSetBuilder.build();
        // Built from taskRunnerSet. It is reused by mapProvider, mainProvider and the getSettings
        // and getBannerOptions results.
        stateProvider = CachingProvider.of(new LifecycleListenerSetFactory(taskRunnerSet));
        ProviderSetBuilder stateSetBuilder = SetProvider.newBuilder(0, 1);
        stateSetBuilder.collectionProviders.add(parentComponent.requestConfigs);
        stateSet = stateSetBuilder.build();
        stateHolderProvider = CachingProvider.of(new ContentProviderFactory(stateSet));
        configProvider = CachingProvider.of(new ExecutorBoundProvider(imageLoader, (Provider) FactoryHolder.instance));
        ProviderSetBuilder configSetBuilder = SetProvider.newBuilder(1, 0);
        configSetBuilder.individualProviders.add(configProvider);
        configSet = configSetBuilder.build();
        configResolver = CachingProvider.of(new VisitableProvider(configSet));
        // Needs pageSource from the pageProviders block. Its value reaches mapProvider through
        // locationSet, locationSetHolder and locationResolver, and mapProvider also takes
        // stateProvider.
        locationProvider = CachingProvider.of(new ForwardingListenerFactory(pageSource));
        locationSet = new AssetSetProvider(locationProvider);
        ProviderSetBuilder locationSetBuilder = SetProvider.newBuilder(0, 1);
        locationSetBuilder.collectionProviders.add(locationSet);
        locationSetHolder = locationSetBuilder.build();
        locationResolver = CachingProvider.of(new AssetLoaderProvider(locationSetHolder));
        mapProvider = CachingProvider.of(new LoaderFactoryProvider(stateProvider, locationResolver));

        listenerSet = CachingProvider.of(new SetFactory(pageLoader, (Provider) FactoryHolder.instance, jsonProvider));
        ProviderSetBuilder observerSetBuilder = SetProvider.newBuilder(0, 2);
        observerSetBuilder.collectionProviders.add(parentComponent.stateObservers);
        observerSetBuilder.collectionProviders.add(listenerSet);
        observerSet = observerSetBuilder.build();
        viewModelProvider = CachingProvider.of(new EventLoader(parentComponent.applicationContext, observerSet, settingsProvider));
        // Must exist before uploadProvider, which takes it together with sessionHolder. Both are
        // inputs to mainProvider.
        fileProvider = CachingProvider.of(LogLoaderFactory.create(uploadModule, parentComponent.applicationContext, parentComponent.appComponent2.networkMonitor, settingsProvider, parentComponent.appComponent2.lifecycleTracker));
        uploadProvider = CachingProvider.of(new NavigationTrackerFactory(sessionHolder, parentComponent.applicationContext, fileProvider));

        // Pairs the module with the parent's executor. syncResolver, built over syncSet, is one of
        // the mainProvider inputs.
        syncProvider = new ExecutorPoolProvider(module, parentComponent.appComponent2.executor);
        ProviderSetBuilder syncSetBuilder = SetProvider.newBuilder(1, 1);
        syncSetBuilder.collectionProviders.add(parentComponent.syncListeners);
        syncSetBuilder.individualProviders.add(syncProvider);
        syncSet = syncSetBuilder.build();
        syncResolver = CachingProvider.of(new ListenerSetProvider(syncSet));

        // Comes last because ComponentProvider.create takes thirteen inputs from across the graph,
        // including analyticsProvider, eventProvider, stateProvider, viewModelProvider,
        // pageLoader, uploadProvider, pageSource, fileProvider and syncResolver.
        mainProvider = CachingProvider.of(ComponentProvider.create(analyticsProvider, eventProvider, parentComponent.eventLog, stateProvider, parentComponent.eventListenerSet, parentComponent.appComponent2.executor, viewModelProvider, pageLoader, uploadProvider, pageSource, fileProvider, parentComponent.appComponent2.eventLogger, syncResolver));
    }

    @Override
    public final Analytics getRequest() {
        return pageSource.get();
    }

    @Override
    public final RemoteServiceBase getSettings() {
        // Builds a new RemoteServiceBase on each call. Seven of its eight arguments come from
        // providers created in this class, and the fifth comes from the parent's eventListenerSet.
        return new RemoteServiceBase(analyticsProvider.get(), themeProvider.get(), eventProvider.get(), handlerProvider.get(), parentComponent.eventListenerSet.get(), stateProvider.get(), stateHolderProvider.get(), configResolver.get());
    }

    @Override
    public final DefaultsNotifier getConfig() {
        // Returns the same provider's value that is passed as the second argument of getSettings
        // and getBannerOptions.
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

    @Override
    public final InterstitialAd createSession() {
        // AdConfigFactory.provide(dataSource) is called separately for ModuleDependencies and for
        // Metrics.
        ModuleDependencies module2 = new ModuleDependencies(ProviderFactory.provideResponse(dataSource), AdConfigFactory.provide(dataSource), pageSource.get(), handlerProvider.get(), parentComponent.sharedModule.scheduler, new Metrics(AdConfigFactory.provide(dataSource), StringProvider.extractString(dataSource)));
        // Read from the parent at call time rather than captured in the constructor.
        Context context = parentComponent.applicationContext.get();
        // Taken straight from the module field instead of from urlProvider or mainProvider.
        AdWebView associatedObject = module.adWebView;
        // Wraps the view factory with ExecutorPools.defaultExecutor before handing it to CollectionView.create.
        ExecutorTask task = new ExecutorTask<>(viewFactory.get(), ExecutorPools.defaultExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        CollectionView collection = CollectionView.create(task);
        // Built fresh around the collection. It does not come from viewModelProvider, which has
        // the same declared type but is produced by EventLoader.
        VisitorDispatcher options = new VisitorDispatcher(collection);
        // The null check rejects a module whose listener is null before InterstitialAd is
        // constructed.
        ContextListener fullscreenCache = module.value;
        AdLog.checkNotNull(fullscreenCache, "Cannot return null from a non-@Nullable @Provides method");
        // The same provider that taskProvider wraps in the constructor.
        AppLifecycleListener listener = executorProvider.get();
        // clientInfo is read through parentComponent.appComponent2 on every call rather than stored in a
        // field.
        BlockedImpressionReporter clientInfo = parentComponent.appComponent2.viewHierarchyProvider.get();
        // The seven arguments are positional, so reordering the locals above does not change what
        // InterstitialAd receives, but reordering this argument list does.
        return new InterstitialAd(module2, context, associatedObject, options, fullscreenCache, listener, clientInfo);
    }
}
