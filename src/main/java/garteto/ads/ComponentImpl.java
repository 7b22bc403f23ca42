/*
 * Builds the per-screen object graph once, in the constructor, from the parent ParentComponent's
 * providers, the AdRequestWrapper and the ViewContext. Most providers take providers built earlier
 * as inputs, so the assignments run in dependency order and cannot be freely reordered. Single
 * providers and collection providers are grouped through ProviderSetBuilder into set providers,
 * which later providers consume. responseSource starts without a delegate and receives one only
 * after the renderer factory exists. getSettings, getBannerOptions and createWriter each call
 * buildRequests, so each call assembles a new ListenerSet through the ViewContext instead of
 * reading a stored one.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import garteto.core.NavigationTracker;
import garteto.overlay.OverlayListener;

import org.json.JSONObject;

/**
 * Per-screen component: the constructor wires every provider once from the parent
 * ParentComponent, the AdRequestWrapper and the ViewContext, and the overridden getters read
 * from those providers.
 */
public final class ComponentImpl extends AbstractRequest {

    public final ParentComponent parentComponent;
    /**
     * Created in the constructor and shared by clickListenerSets, throwingTask and
     * lifecycleCallbackTask, so all three receive this same instance.
     */
    public final RetainedState retainedState;
    /**
     * Read only by finalSets.
     */
    public final EmptyHolder5 scopedCache;
    public final ViewContext screenHost;
    public final AdRequestWrapper screenState;
    /**
     * Passed only to navigationTracker.
     */
    public final ActionRegistry actionRegistry;
    /**
     * Passed only to engineProvider.
     */
    public final EmptyMarker2 receiverList;
    /**
     * A plain AdConfigFactory over screenState, not wrapped by CachingProvider.of; most providers
     * below take it as an input.
     */
    public Provider<AdConfig> configProvider;
    public Provider contextProvider;
    public Provider<ExecutorTask<SignalsBuilder>> clickListenerSets;
    public Provider<LazyFutureHolder> viewHandlers;
    public Provider<JSONObject> jsonProvider;
    public Provider<ClientInfo> timerProvider;
    public Provider<ContextBundle2> pageProvider;
    public Provider<ExecutorWrapper> layoutProvider;
    public Provider<PageRequestSource> pageRequests;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> pageEventSets;
    public Provider<AdWebView> pageEvents;
    public Provider<WebViewState> contextHolderProvider;
    public Provider<ExecutorTask<SignalsBuilder>> finalSets;
    public Provider<Set<ExecutorTask<SignalsBuilder>>> eventSetProvider;
    public Provider<Analytics> schedulerProvider;
    public Provider<AdRequestParams3> pagerProvider;
    public Provider<View> viewProvider;
    public Provider<RequestProvider> requestProvider;
    public Provider<ExecutorTask<EventCallbacks>> cacheEntries;
    public Provider<Set<ExecutorTask<EventCallbacks>>> cacheEntrySets;
    public Provider<AdHost> networkProvider;
    public Provider<ExecutorTask<Completable2>> responseProvider;
    public Provider<Set<ExecutorTask<Completable2>>> responseSets;
    public Provider<ContentMetadata> stateProvider;
    public Provider<StateHolder> stateHolderProvider;
    public Provider<ExecutorTask<DefaultCallback>> listenerProvider;
    public Provider<NetworkClient> loaderProvider;
    public Provider<ExecutorTask<DefaultCallback>> loaderSets;
    public Provider<Set<ExecutorTask<ItemHandler>>> loaderEventSets;
    public Provider<AdOpenTrigger> finalProvider;
    public Provider<ExecutorTask<DefaultCallback>> packageSets;
    public Provider<ExecutorTask<DefaultCallback>> privateSets;
    public Provider<Set<ExecutorTask<DefaultCallback>>> abstractSets;
    public Provider<Set<ExecutorTask<DefaultCallback>>> continueSets;
    public Provider<DefaultsNotifier> animatorProvider;
    public Provider<OnceRunner> volatileProvider;
    public Provider<ExecutorTask<Callback>> interfaceSets;
    public Provider<Set<ExecutorTask<Callback>>> protectedSets;
    public Provider<ListenerBroadcaster> transientProvider;
    public Provider<ExecutorTask<TimerListener>> implementsSets;
    public Provider<Set<ExecutorTask<TimerListener>>> instanceofSets;
    public Provider<TimerDispatcher> synchronizedProvider;
    public Provider<AdScheduler> animatorSet;
    public Provider<ExecutorTask<Throwing>> throwingTask;
    public Provider<AppLifecycleListener> hostStateProvider;
    public Provider<ExecutorTask<OverlayListener>> lifecycleCallbackTask;
    public Provider<Set<ExecutorTask<OverlayListener>>> lifecycleCallbackSets;
    public Provider<LifecycleListenerSet> lifecycleListenerSet;
    public Provider<Set<ExecutorTask<ContentListener>>> adRequestConfigSets;
    public Provider<ContentSignals> contentSignals;
    public Provider<ExecutorTask<Visitable>> visitableTask;
    public Provider<Set<ExecutorTask<Visitable>>> visitableSet;
    public Provider<SetBackedPool> callbackRegistry;
    public Provider<Set<ExecutorTask<Throwing>>> throwingSets;
    public Provider<ExecutorTask<Throwing>> stateTask;
    public Provider<ExecutorTask<Throwing>> sessionTask;
    public Provider<ExecutorTask<Throwing>> clientTask;
    public Provider<Set<ExecutorTask<Throwing>>> throwingCollection;
    public Provider<ListenerSet> requestSet;
    public Provider<String> stringProvider;
    public Provider<Metrics> metricsProvider;
    public Provider<ModuleDependencies> moduleDependencies;
    public Provider<ResponseCache> responseCache;
    public Provider<VideoControllerHolder> videoControllerHolder;
    /**
     * Holds the DelegateFactory itself; its delegate is attached near the end of the constructor.
     */
    public Provider<ResponseSource> responseSource;
    public Provider serviceFactory;
    public Provider<AdRenderer> rendererProvider;
    public Provider<Set<ExecutorTask<EventVisitor>>> exposureTracker;
    public Provider<ServiceData> dataProvider;
    public Provider<ServiceSource> serviceSource;
    public Provider<ExecutorTask<EventVisitor>> eventVisitorTask;
    public Provider<Set<ExecutorTask<EventVisitor>>> eventVisitorSets;
    public Provider<Set<ExecutorTask<EventVisitor>>> eventVisitorCollection;
    public Provider<VisitorDispatcher> jsonSource;
    public Provider<LogSession> engineProvider;
    public Provider<NavigationTracker> navigationTracker;
    public Provider<ExecutorTask<Completable>> completableTask;
    public Provider<Set<ExecutorTask<Completable>>> completableSets;
    public Provider<PixelDispatcher> componentProvider;
    public Provider<ComponentSet> rootComponent;

    /**
     * Arguments are stored before any provider is built, because the factories below read the
     * parent's providers and the ViewContext.
     */
    public ComponentImpl(ParentComponent component,
                         AdRequestWrapper screenState,
                         ViewContext viewContext,
                         ModuleSource moduleSource) {
        // These two are created first because providers further down receive them as constructor
        // arguments.
        this.retainedState = new RetainedState();
        this.scopedCache = new EmptyHolder5();
        this.parentComponent = component;
        this.screenHost = viewContext;
        this.screenState = screenState;

        this.actionRegistry = new ActionRegistry();
        this.receiverList = new EmptyMarker2();

        // Assigned before everything that reads it; moving it lower would pass a null provider to
        // those factories.
        this.configProvider = new AdConfigFactory(screenState);

        this.contextProvider = CachingProvider.of(new AdFactoryProvider(
                component.contextProvider,
                configProvider,
                component.appComponent2.activityTracker));

        this.clickListenerSets = CachingProvider.of(new CacheBackedProvider(
                retainedState,
                contextProvider));

        this.viewHandlers = CachingProvider.of(new SourceProvider(component.appComponent2.networkInfo));

        this.jsonProvider = CachingProvider.of(new JsonProvider(configProvider));

        // Needs jsonProvider, so the JSON provider must be assigned before this line.
        this.timerProvider = CachingProvider.of(new AdRequestProvider(
                configProvider,
                component.appComponent2.networkMonitor,
                jsonProvider,
                BannerHolder.instance));

        this.pageProvider = CachingProvider.of(new ContextProvider3(component.hostContextProvider, timerProvider));

        // Depends on both timerProvider and viewHandlers from above.
        this.layoutProvider = CachingProvider.of(new ExecutorHolderFactory(timerProvider, viewHandlers, (Provider) Singletons.instance));

        // pageRequests feeds three separate SetFactory instances (pageEventSets, abstractSets and
        // eventVisitorSets), as well as rootComponent.
        this.pageRequests = CachingProvider.of(AdRequestFlowFactory.create(
                viewHandlers,
                pageProvider,
                component.appComponent2.executor,
                layoutProvider,
                component.appComponent2.configSupplier));

        // One of three SetFactory instances built from the same three inputs. Each is its own
        // provider and ends up in a different set: signals, DefaultCallback listeners, and event
        // visitors.
        this.pageEventSets = CachingProvider.of(new SetFactory(pageRequests, (Provider) FactoryHolder.instance, jsonProvider));

        // pageEvents, contextHolderProvider and finalSets are plain instances, not wrapped by
        // CachingProvider.of like most of their neighbours.
        this.pageEvents = new SourceIntProvider(viewContext);

        // Forms the chain pageEvents to contextHolderProvider to finalSets, so the three must be
        // assigned in this order.
        this.contextHolderProvider = new WebViewStateProvider(pageEvents);

        this.finalSets = new ScopedProvider(scopedCache, contextHolderProvider);

        // The first builder argument is the number of single providers added, and the second is
        // the number of collection providers. Here that is clickListenerSets and finalSets, then
        // signalSetA, signalSetB and pageEventSets.
        ProviderSetBuilder signalSetBuilder = SetProvider.newBuilder(2, 3);
        signalSetBuilder.collections.add(component.signalSetA);
        signalSetBuilder.collections.add(component.signalSetB);
        signalSetBuilder.providers.add(clickListenerSets);
        signalSetBuilder.collections.add(pageEventSets);
        signalSetBuilder.providers.add(finalSets);
        // build passes the providers list and the collections list separately, so only the order
        // within each list is kept, not the interleaving of the add calls.
        this.eventSetProvider = signalSetBuilder.build();

        // Returned by getRequest and passed into moduleDependencies, createWriter's
        // ModuleDependencies and rootComponent.
        this.schedulerProvider = CachingProvider.of(new SpecProvider(eventSetProvider));

        this.pagerProvider = new ProviderFactory(screenState);

        this.viewProvider = new ViewProvider2(viewContext);

        // requestProvider is the source for four ExecutorPairFactory providers and for
        // buildRequests' request task.
        this.requestProvider = CachingProvider.of(ViewHolderFactory.create(
                component.hostContextProvider,
                pagerProvider,
                configProvider,
                component.screenSettings,
                viewProvider,
                component.appComponent2.eventLogger));

        // Uses the same arguments as responseProvider, privateSets and clientTask. Each is a
        // separate instance feeding a different set type.
        this.cacheEntries = new ExecutorPairFactory(requestProvider, (Provider) FactoryHolder.instance);

        // Two single providers (cacheEntryTaskA, cacheEntries) and two collections
        // (cacheEntrySetsA, cacheEntrySetsB).
        ProviderSetBuilder cacheEntryBuilder = SetProvider.newBuilder(2, 2);
        cacheEntryBuilder.providers.add(component.cacheEntryTaskA);
        cacheEntryBuilder.collections.add(component.cacheEntrySetsA);
        cacheEntryBuilder.collections.add(component.cacheEntrySetsB);
        cacheEntryBuilder.providers.add(cacheEntries);
        this.cacheEntrySets = cacheEntryBuilder.build();

        // networkProvider is read by hostStateProvider, rootComponent, getSettings and
        // getBannerOptions.
        this.networkProvider = CachingProvider.of(new AdHostFactory(cacheEntrySets));

        this.responseProvider = new ExecutorPairFactory(requestProvider, (Provider) FactoryHolder.instance);

        // Three single providers (responseTaskA, responseTaskB, responseProvider) and two
        // collections.
        ProviderSetBuilder responseBuilder = SetProvider.newBuilder(3, 2);
        responseBuilder.providers.add(component.responseTaskA);
        responseBuilder.providers.add(component.responseTaskB);
        responseBuilder.collections.add(component.responseSetA);
        responseBuilder.collections.add(component.responseSetB);
        responseBuilder.providers.add(responseProvider);
        this.responseSets = responseBuilder.build();

        // Passed to rootComponent, and read first in both getSettings and getBannerOptions.
        this.stateProvider = CachingProvider.of(new SetProvider4(responseSets));

        // Shares pageEvents with contextHolderProvider. Its value feeds listenerProvider,
        // stateTask and buildRequests' direct-executor task.
        this.stateHolderProvider = CachingProvider.of(new ComponentFactory(
                component.hostContextProvider,
                pageEvents,
                configProvider,
                component.appComponent2.networkMonitor));

        this.listenerProvider = new ResultFactory(viewContext, stateHolderProvider);

        this.loaderProvider = CachingProvider.of(new ContextBoundProvider2(
                component.throwProvider,
                component.appComponent2.sessionStore,
                configProvider,
                component.hostContextProvider));

        // visitableTask is built from the same loaderProvider and FactoryHolder inputs but as a
        // separate cached provider.
        this.loaderSets = CachingProvider.of(new ExecutorBoundProvider(loaderProvider, (Provider) FactoryHolder.instance));

        // Zero single providers. When the builder's constructor gets a zero count it uses
        // Collections.emptyList, whose add throws UnsupportedOperationException. Any new single
        // provider therefore needs the count raised.
        ProviderSetBuilder itemHandlerBuilder = SetProvider.newBuilder(0, 1);
        itemHandlerBuilder.collections.add(component.itemHandlerSets);
        this.loaderEventSets = itemHandlerBuilder.build();

        // finalProvider is shared by packageSets and implementsSets, which wrap it for
        // DefaultCallback and TimerListener respectively.
        this.finalProvider = CachingProvider.of(new ClickProvider(loaderEventSets, configProvider));

        this.packageSets = new ServiceProvider(finalProvider, (Provider) FactoryHolder.instance);

        this.privateSets = new ExecutorPairFactory(requestProvider, (Provider) FactoryHolder.instance);

        this.abstractSets = CachingProvider.of(new SetFactory(pageRequests, (Provider) FactoryHolder.instance, jsonProvider));

        // Six single providers (two parent tasks, listenerProvider, loaderSets, packageSets,
        // privateSets) and three collections (two parent sets plus abstractSets).
        ProviderSetBuilder listenerBuilder = SetProvider.newBuilder(6, 3);
        listenerBuilder.providers.add(component.listenerTaskA);
        listenerBuilder.providers.add(component.listenerTaskB);
        listenerBuilder.collections.add(component.listenerSetA);
        listenerBuilder.collections.add(component.listenerSetB);
        listenerBuilder.providers.add(listenerProvider);
        listenerBuilder.providers.add(loaderSets);
        listenerBuilder.providers.add(packageSets);
        listenerBuilder.providers.add(privateSets);
        listenerBuilder.collections.add(abstractSets);
        this.continueSets = listenerBuilder.build();

        // Returned by getConfig, read by getSettings and getBannerOptions, and an input of
        // animatorSet.
        this.animatorProvider = CachingProvider.of(new SetProvider11(continueSets));

        this.volatileProvider = CachingProvider.of(new UrlProvider(configProvider, component.screenSettings));

        this.interfaceSets = new ExecutorTaskProvider(volatileProvider, (Provider) FactoryHolder.instance);

        // One parent collection plus interfaceSets, matching the (1, 1) counts. The trigger and
        // lifecycle builders below follow the same pattern.
        ProviderSetBuilder callbackBuilder = SetProvider.newBuilder(1, 1);
        callbackBuilder.collections.add(component.protectedSetsSource);
        callbackBuilder.providers.add(interfaceSets);
        this.protectedSets = callbackBuilder.build();

        // Used by serviceFactory and read again directly in createWriter.
        this.transientProvider = CachingProvider.of(new ConfigSetProvider(protectedSets));

        this.implementsSets = new ServiceProvider(finalProvider, (Provider) FactoryHolder.instance);

        ProviderSetBuilder triggerBuilder = SetProvider.newBuilder(1, 1);
        triggerBuilder.collections.add(component.implementsSetsSource);
        triggerBuilder.providers.add(implementsSets);
        this.instanceofSets = triggerBuilder.build();

        this.synchronizedProvider = CachingProvider.of(new SynchronizedSetProvider(instanceofSets));

        // Placed after animatorProvider and synchronizedProvider because it takes both.
        // buildRequests and both SingletonSetProviders then read it.
        this.animatorSet = CachingProvider.of(new SchedulerFactory(
                configProvider,
                animatorProvider,
                synchronizedProvider));

        // Shares retainedState and contextProvider with clickListenerSets. It is also added
        // individually in buildRequests.
        this.throwingTask = CachingProvider.of(new ThrowingProvider(retainedState, contextProvider));

        // Derives the lifecycle listener from networkProvider, so the network provider must
        // already exist.
        this.hostStateProvider = CachingProvider.of(new LifecycleProvider(networkProvider));

        this.lifecycleCallbackTask = new ObjectProvider(retainedState, hostStateProvider);

        ProviderSetBuilder lifecycleBuilder = SetProvider.newBuilder(1, 1);
        lifecycleBuilder.collections.add(component.lifecycleSets);
        lifecycleBuilder.providers.add(lifecycleCallbackTask);
        this.lifecycleCallbackSets = lifecycleBuilder.build();

        this.lifecycleListenerSet = CachingProvider.of(new LifecycleListenerSetFactory(lifecycleCallbackSets));

        // Only the parent's collection is added. As with other zero counts, no single provider can
        // be added without changing the first argument.
        ProviderSetBuilder adRequestConfigBuilder = SetProvider.newBuilder(0, 1);
        adRequestConfigBuilder.collections.add(component.adRequestConfigSets);
        this.adRequestConfigSets = adRequestConfigBuilder.build();

        this.contentSignals = CachingProvider.of(new ContentProviderFactory(adRequestConfigSets));

        this.visitableTask = CachingProvider.of(new ExecutorBoundProvider(loaderProvider, (Provider) FactoryHolder.instance));

        // One single provider and no collections. The collections list is then the immutable empty
        // list, so adding a collection here would throw.
        ProviderSetBuilder visitableBuilder = SetProvider.newBuilder(1, 0);
        visitableBuilder.providers.add(visitableTask);
        this.visitableSet = visitableBuilder.build();

        this.callbackRegistry = CachingProvider.of(new VisitableProvider(visitableSet));

        // exposureTracker is a second SingletonSetProvider over the same viewContext and
        // animatorSet. This one goes into throwingCollection, and the other into the event visitor
        // set.
        this.throwingSets = new SingletonSetProvider(viewContext, animatorSet);

        this.stateTask = new NonNullProvider3(viewContext, stateHolderProvider);

        this.sessionTask = new LoaderFactory(
                viewContext,
                component.contextProvider,
                component.appComponent2.networkMonitor,
                configProvider,
                component.adLoaderProvider);

        this.clientTask = new ExecutorPairFactory(requestProvider, (Provider) FactoryHolder.instance);

        // Eight single providers (the parent's four tasks plus stateTask, sessionTask,
        // throwingTask and clientTask) and four collections (the parent's three sets plus
        // throwingSets).
        ProviderSetBuilder throwingBuilder = SetProvider.newBuilder(8, 4);
        throwingBuilder.providers.add(component.throwingTaskA);
        throwingBuilder.providers.add(component.throwingTaskB);
        throwingBuilder.providers.add(component.throwingTaskC);
        throwingBuilder.collections.add(component.throwingSetA);
        throwingBuilder.collections.add(component.throwingSetB);
        throwingBuilder.collections.add(component.throwingSetC);
        throwingBuilder.providers.add(component.throwingTaskD);
        throwingBuilder.collections.add(throwingSets);
        throwingBuilder.providers.add(stateTask);
        throwingBuilder.providers.add(sessionTask);
        throwingBuilder.providers.add(throwingTask);
        throwingBuilder.providers.add(clientTask);
        this.throwingCollection = throwingBuilder.build();

        // Pairs the ViewContext with throwingCollection. This is the provider counterpart of the
        // set buildRequests assembles by hand.
        this.requestSet = new RequestSetProvider(viewContext, throwingCollection);

        this.stringProvider = new StringProvider(screenState);

        this.metricsProvider = new MetricsProvider(configProvider, stringProvider);

        // Takes requestSet, while createWriter builds its own ModuleDependencies with
        // buildRequests.
        this.moduleDependencies = AdLoadTaskFactory.create(
                pagerProvider,
                configProvider,
                schedulerProvider,
                requestSet,
                component.adapterOptionsProvider,
                metricsProvider);

        this.responseCache = new SessionHolder(viewContext);

        this.videoControllerHolder = new SessionWrapper(viewContext);

        // The delegate is set below, once the renderer provider exists.
        DelegateFactory<ResponseSource> responseSourceBuilder = new DelegateFactory<>();
        // responseSource must exist before BannerAdAdapterFactory, which receives it, but its delegate
        // needs rendererSource, which in turn needs that factory. The deferred provider breaks
        // this loop.
        this.responseSource = responseSourceBuilder;

        // Receives responseSourceBuilder while it still has no delegate. The factory is stored
        // below as the raw serviceFactory.
        BannerAdAdapterFactory adServiceFactory = new BannerAdAdapterFactory(
                moduleDependencies,
                component.contextProvider,
                responseCache,
                viewProvider,
                pageEvents,
                videoControllerHolder,
                component.settingsProvider,
                transientProvider,
                responseSourceBuilder,
                component.appComponent2.executor);
        this.serviceFactory = adServiceFactory;

        // rendererSource wraps adServiceFactory, and it is the object the responseSource delegate
        // needs.
        BannerAdAdapterProvider rendererSource = new BannerAdAdapterProvider(viewContext, adServiceFactory);
        this.rendererProvider = rendererSource;

        // Attaches the delegate after rendererSource exists, closing the loop from responseSource
        // through ContextServiceProvider2 and rendererSource back to the factory.
        DelegateFactory.setDelegate(responseSource, new ContextServiceProvider2(
                component.contextProvider,
                component.adListenerProvider,
                component.adLoaderProvider,
                rendererSource));

        this.exposureTracker = new SingletonSetProvider(viewContext, animatorSet);

        this.dataProvider = new ViewServiceProvider(viewContext, component.hostContextProvider, component.adLoaderProvider);

        this.serviceSource = CachingProvider.of(new ServiceProviderWrapper(dataProvider));

        // The ViewContext is combined with serviceSource, which wraps dataProvider.
        this.eventVisitorTask = new ExecutorProvider4(viewContext, serviceSource, (Provider) FactoryHolder.instance);

        this.eventVisitorSets = CachingProvider.of(new SetFactory(pageRequests, (Provider) FactoryHolder.instance, jsonProvider));

        // One single provider (eventVisitorTask) and three collections: the parent's set,
        // exposureTracker and eventVisitorSets.
        ProviderSetBuilder eventVisitorBuilder = SetProvider.newBuilder(1, 3);
        eventVisitorBuilder.collections.add(component.eventVisitorSetA);
        eventVisitorBuilder.collections.add(exposureTracker);
        eventVisitorBuilder.providers.add(eventVisitorTask);
        eventVisitorBuilder.collections.add(eventVisitorSets);
        this.eventVisitorCollection = eventVisitorBuilder.build();

        // Combines the parent context with the full event visitor collection and the config
        // provider.
        this.jsonSource = CachingProvider.of(new EventLoader(component.contextProvider, eventVisitorCollection, configProvider));

        // The log session gets receiverList along with parent-level context, network monitor and
        // volatile providers.
        this.engineProvider = CachingProvider.of(LogLoaderFactory.create(
                receiverList,
                component.contextProvider,
                component.appComponent2.networkMonitor,
                configProvider,
                component.appComponent2.volatileProvider));

        // Needs engineProvider, so the log session provider must be assigned first.
        this.navigationTracker = CachingProvider.of(new NavigationTrackerFactory(actionRegistry, component.contextProvider, engineProvider));

        this.completableTask = new CompletableTaskProvider(viewContext, component.timerWrapperProvider);

        ProviderSetBuilder completableBuilder = SetProvider.newBuilder(1, 1);
        completableBuilder.collections.add(component.completableSetsX);
        completableBuilder.providers.add(completableTask);
        this.completableSets = completableBuilder.build();

        // Wraps the completable set built just above.
        this.componentProvider = CachingProvider.of(new ListenerSetProvider(completableSets));

        // Assigned last because it consumes thirteen providers, among them stateProvider,
        // networkProvider, lifecycleListenerSet, jsonSource, pageRequests, navigationTracker,
        // schedulerProvider, engineProvider and componentProvider.
        this.rootComponent = CachingProvider.of(ComponentProvider.create(
                stateProvider,
                networkProvider,
                component.adEventProvider,
                lifecycleListenerSet,
                component.eventListenerSet,
                component.appComponent2.executor,
                jsonSource,
                pageRequests,
                navigationTracker,
                schedulerProvider,
                engineProvider,
                component.appComponent2.eventLogger,
                componentProvider));
    }

    @Override
    public final Analytics getRequest() {
        // Returns schedulerProvider's value, which was built from the merged signal set.
        return schedulerProvider.get();
    }

    @Override
    public final RemoteServiceBase getSettings() {
        // Each call runs buildRequests, so a fresh ListenerSet is built every time; the other seven
        // values come from providers.
        return new RemoteServiceBase(stateProvider.get(),
                animatorProvider.get(), networkProvider.get(),
                buildRequests(),
                parentComponent.eventListenerSet.get(),
                lifecycleListenerSet.get(),
                contentSignals.get(),
                callbackRegistry.get());
    }

    @Override
    public final DefaultsNotifier getConfig() {
        // Returns the same provider value that getSettings and getBannerOptions pass as their
        // second argument.
        return animatorProvider.get();
    }

    @Override
    public final BannerOptions getBannerOptions() {
        // Takes the same arguments, in the same order, as getSettings, and also builds a new
        // ListenerSet per call.
        return new BannerOptions(stateProvider.get(),
                animatorProvider.get(),
                networkProvider.get(),
                buildRequests(),
                parentComponent.eventListenerSet.get(),
                lifecycleListenerSet.get(),
                contentSignals.get(),
                callbackRegistry.get());
    }

    @Override
    public final AdRenderer createWriter() {
        // A new ModuleDependencies is built on every call from static helpers over screenState,
        // not from the moduleDependencies provider. AdConfigFactory.provide runs twice here, once
        // directly and once for the Metrics.
        ModuleDependencies objectDependencies = new ModuleDependencies(
                ProviderFactory.provideResponse(screenState),
                AdConfigFactory.provide(screenState),
                schedulerProvider.get(),
                buildRequests(),
                parentComponent.sharedModule.scheduler,
                new Metrics(AdConfigFactory.provide(screenState), StringProvider.extractString(screenState)));

        // Each host field is copied to a local and null-checked before use. adWebView is passed on
        // as read, without that check.
        Context context = parentComponent.contextProvider.get();
        ResponseCache responseCache = screenHost.responseCache;
        AdLog.checkNotNull(responseCache, "Cannot return null from a non-@Nullable @Provides method");
        View view = screenHost.view;
        AdLog.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ViewContext host = screenHost;
        AdWebView adWebView = host.adWebView;
        VideoControllerHolder videoControllerHolder = host.videoControllerHolder;
        AdLog.checkNotNull(videoControllerHolder, "Cannot return null from a non-@Nullable @Provides method");

        // CachingProvider.lazy wraps responseSource. By the time this method can be called, the
        // constructor has already set its delegate.
        BannerAdAdapter adAdapter = BannerAdAdapterFactory.createService(objectDependencies, context, responseCache, view, adWebView, videoControllerHolder,
                ActionHandlerModule.provide(parentComponent.actionModule), transientProvider.get(),
                CachingProvider.lazy(responseSource), parentComponent.appComponent2.executor.get());
        // The same not-null check as the other provided values. A null adapter fails here instead
        // of reaching the caller.
        AdLog.checkNotNull(adAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return adAdapter;
    }

    /**
     * Assembles the request set anew on each call: the parent's three tasks, its flag-dependent
     * and shared sets, task D, then this component's animator, state-holder, deferred-init,
     * throwing and request tasks. The ViewContext turns the result into a ListenerSet.
     */
    public final ListenerSet buildRequests() {
        ViewContext request = screenHost;
        // Twelve is a size hint. Nine single tasks are added directly, plus whatever enabledSet
        // and pendingSets hold.
        SetBuilder builder = SetBuilder.withExpectedSize(12);

        // Parent tasks A, B and C come first. The builder receives them in this order, followed by
        // the sets and task D.
        builder.add(parentComponent.throwingTaskA.get());

        builder.add(parentComponent.throwingTaskB.get());

        builder.add(parentComponent.throwingTaskC.get());

        // The set comes from the parent's feature flags and the ad settings executor. It is
        // null-checked before being merged.
        Set enabledSet = EnabledSetUtil.singletonIfEnabled(parentComponent.featureFlagsProvider.get(), AdSettingsProvider.provideAdSettings());
        AdLog.checkNotNull(enabledSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(enabledSet);

        // pendingSets is read directly from the parent's sharedModule field, not through a
        // provider.
        Set<ExecutorTask<Throwing>> pendingSets = parentComponent.sharedModule.pendingSets;
        AdLog.checkNotNull(pendingSets, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(pendingSets);

        SharedModule sharedModule = parentComponent.sharedModule;
        Set emptySet = Collections.emptySet();
        AdLog.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptySet);

        // Task D is added after the parent sets, before this component's own tasks.
        builder.add(parentComponent.throwingTaskD.get());

        // Tasks use different executors: inline for the animator and deferred-init tasks, direct
        // for the state holder, and AdSettingsProvider's for the request task. Moving a task to
        // another executor changes where it runs.
        Set animatorTasks = Collections.singleton(new ExecutorTask<>(animatorSet.get(), ExecutorPools.inlineExecutor));
        AdLog.checkNotNull(animatorTasks, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(animatorTasks);

        ExecutorTask stateHolderTask = new ExecutorTask<>(stateHolderProvider.get(), ExecutorPools.directExecutor);
        AdLog.checkNotNull(stateHolderTask, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(stateHolderTask);

        // Built anew on every call from the parent context, a checked builder factory, the
        // screen's config and the parent's screen host.
        ExecutorTask task2 = new ExecutorTask<>(new DeferredInitTask(parentComponent.contextProvider.get(),
                ProviderFactory8.provideChecked(parentComponent.appComponent2.builderFactory),
                AdConfigFactory.provide(screenState),
                ContextProvider4.provideContext(parentComponent.screenHost)), ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(task2, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(task2);

        // Added as the provider returns it, with no wrapping ExecutorTask or null check.
        builder.add(throwingTask.get());

        // Runs the request provider's value on the executor from
        // AdSettingsProvider.provideAdSettings, the same executor passed for enabledSet.
        ExecutorTask requestTask = new ExecutorTask<>(requestProvider.get(), AdSettingsProvider.provideAdSettings());
        AdLog.checkNotNull(requestTask, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(requestTask);

        // The ViewContext builds the final ListenerSet, and a null result fails the check.
        ListenerSet requests = request.requestSet(builder.build());
        AdLog.checkNotNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
