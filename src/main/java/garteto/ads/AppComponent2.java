/*
 * Builds the SDK's provider graph once, in the constructor: each provider is made from constructor
 * arguments and from providers assigned on earlier lines, and callers then reach them through
 * get(). A field passed before its own assignment is still null, so the order of assignments
 * encodes the dependencies. For example, sessionId feeds eventSink, which feeds sessionStore, then
 * requestFactory, then adLoader, and adLoader is one of the eight inputs to viewProvider. The
 * component also wraps itself as serviceProvider, and getExecutor and newBuilder read the finished
 * graph.
 */
package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import garteto.core.TrackingConfig;
import garteto.settings.AppSettings;

/**
 * Holds the providers for this component, all created in the constructor. Some are wrapped with
 * CachingProvider.of and some are stored as constructed; callers reach both through get().
 */
public final class AppComponent2 extends ComponentBase {
    public final ModuleBinder builderFactory;
    public Provider<Executor> executor;
    public Provider<ThreadFactory> threadFactory;
    public Provider<ScheduledExecutorService> scheduledExecutor;
    /**
     * Typed as a ListeningExecutorService provider whatever its name, and built from the same
     * ListeningExecutorProvider.INSTANCE as uuidProvider, each behind its own CachingProvider.of
     * wrapper.
     */
    public Provider<ListeningExecutorService> clock;
    public Provider<AppSettings> appInfo;
    public Provider<Module> config;
    public Provider<Context> context;
    /**
     * Holds a VersionInfo provider. It fills the VersionInfo slot of AdContextProvider and is also
     * given to adLoader, ServiceStarter, screenInfo and networkInfo.
     */
    public Provider<VersionInfo> networkMonitor;
    public Provider<AdapterFactory<ViewWrapper, AdListenerProxy2>> adRequestProvider;
    public Provider<ComponentHolder> settings;
    public Provider<WeakReference<Context>> contextRef;
    public Provider<String> packageName;
    public Provider<String> sessionId;
    public Provider<EventSink> eventSink;
    public Provider<AdRequestSender> sessionStore;
    public Provider<StatsCollector> requestFactory;
    public Provider<AdLoadTracker> adLoader;
    public Provider<ThreadHelper> timeProvider;
    public Provider<FeatureAccess> idProvider;
    public Provider<AdContext> viewProvider;
    public Provider<ComponentBase> serviceProvider;
    public Provider<ExecutorHolder> eventLogger;
    public Provider<AdsInitializer> appStateProvider;
    public Provider prefsProvider;
    public Provider<ContextHolder> screenInfo;
    public Provider<AuxWrapper> logger;
    public Provider<ListeningExecutorService> uuidProvider;
    public Provider threadPool;
    public Provider<CachedSupplier<SignalBundleWriter>> taskRunner;
    public Provider<TimeSource> clockProvider;
    public Provider<CachedSupplier<RequestItem>> requestQueue;
    public Provider<BrowserController> storage;
    public Provider<AdRequestFactory> sessionManager;
    public Provider<DeviceInfo> deviceInfo;
    public Provider<HashMap<String, Object>> headerMap;
    public Provider<TrackingConfig> bundleProvider;
    public Provider<AdapterFactory<ViewWrapper, ResponseSink>> cacheProvider;
    public Provider<ConfigLoader> activityTracker;
    public Provider<EngineFactory> networkInfo;
    public Provider<LifecycleTracker> lifecycleTracker;
    public Provider<DelayedActionScheduler> eventQueue;
    public Provider<ClientInfo> clientInfo;
    public Provider<ConsentState> consentState;
    public Provider<BlockedImpressionReporter> viewHierarchyProvider;
    public Provider clientFactory, scheduler, imageCache, viewConfig, uiExecutor, configSupplier, volatileProvider;

    /**
     * builderArg is kept as builderFactory and feeds most context-derived providers. bundleArg
     * feeds bundleProvider, activityTracker and lifecycleTracker; eventLoggerArg feeds only
     * networkInfo, logger only timeProvider, and appInfoArg only appInfo.
     */
    public AppComponent2(final ModuleBinder builderArg, final ConfigHolder2 bundleArg, final NoOpHolder eventLoggerArg, final EmptyHolder13 logger, final Placeholder2 appInfoArg, final ModuleSource clockArg) {
        this.builderFactory = builderArg;
        this.executor = CachingProvider.of((Provider) FactoryHolder.INSTANCE);
        this.threadFactory = CachingProvider.of(ThreadFactoryHolder.INSTANCE);
        // Takes the threadFactory provider object assigned just above, not a thread factory
        // itself; moving this line earlier would pass null.
        this.scheduledExecutor = CachingProvider.of(new ScheduledExecutorProvider(this.threadFactory));
        this.clock = CachingProvider.of(ListeningExecutorProvider.INSTANCE);
        this.appInfo = CachingProvider.of(new AuxProvider2(appInfoArg));
        this.config = CachingProvider.of(ModuleProvider.INSTANCE);
        this.context = new ContextProvider2(builderArg);
        this.networkMonitor = new ProviderFactory8(builderArg);
        // adRequestProvider and the later cacheProvider are built from the same ProviderFactory6
        // arguments, but as two separate wrappers with different declared element types.
        this.adRequestProvider = CachingProvider.of(new ProviderFactory6(builderArg, this.config));
        this.settings = CachingProvider.of(new SettingsFactory((Provider) FactoryHolder.INSTANCE));
        this.contextRef = new ProviderFactory4(builderArg);
        this.packageName = CachingProvider.of(new NonNullStringProvider2(builderArg));
        this.sessionId = CachingProvider.of(new BreadcrumbProvider(builderArg));
        // Wrapped with CachingProvider.create, while every other wrapped provider here uses
        // CachingProvider.of.
        this.eventSink = CachingProvider.create(new EventSinkFactory(this.sessionId));
        this.sessionStore = CachingProvider.of(new ListenerProvider((Provider) FactoryHolder.INSTANCE, this.eventSink, this.context));
        this.requestFactory = CachingProvider.of(new ConfigFactory2(this.packageName, this.sessionStore));
        this.adLoader = CachingProvider.of(new ServiceProvider2(this.executor, this.context, this.contextRef, (Provider) FactoryHolder.INSTANCE, this.config, this.scheduledExecutor, this.requestFactory, this.networkMonitor));
        this.timeProvider = CachingProvider.of(new NetworkProvider(logger));
        this.idProvider = CachingProvider.of(new ExecutorProviderFactory((Provider) FactoryHolder.INSTANCE));
        // Arguments are positional and must follow AdContextProvider's parameter order:
        // networkMonitor fills the VersionInfo slot, config the Module slot, settings the
        // ComponentHolder slot and idProvider the FeatureAccess slot.
        this.viewProvider = CachingProvider.of(new AdContextProvider(this.context, this.networkMonitor, this.config, this.adRequestProvider, this.settings, this.adLoader, this.timeProvider, this.idProvider));
        // Wraps this component while it is still under construction, so ServiceStarter and
        // sessionManager can be given it as a provider.
        this.serviceProvider = InstanceFactory.create(this);
        this.eventLogger = CachingProvider.of(new NavigationProvider(builderArg));
        CachingProvider.of(new ServiceStarter(this.serviceProvider, this.context, this.eventLogger, this.networkMonitor));
        this.appStateProvider = CachingProvider.of(new NonNullProvider2(builderArg));
        this.prefsProvider = CachingProvider.of(new ConfigFactory(this.context));
        this.screenInfo = CachingProvider.of(new BrowserProvider(this.context, this.networkMonitor, this.appStateProvider));
        this.logger = CachingProvider.of(new AuxClientProvider(this.appInfo));
        this.uuidProvider = CachingProvider.of(ListeningExecutorProvider.INSTANCE);
        // Kept as a raw Provider because the next line casts it back to WtProvider for
        // SignalBundleCacheProvider. Assigning another type here would fail that cast.
        this.threadPool = new WtProvider(FactoryHolder.INSTANCE, this.context);
        this.taskRunner = CachingProvider.of(new SignalBundleCacheProvider((WtProvider) this.threadPool, this.appInfo));
        this.clockProvider = new ContextBoundFactory2(FactoryHolder.INSTANCE, this.context);
        // Like threadPool, clockProvider is stored as a ContextBoundFactory2 and cast back here;
        // assigning any other TimeSource provider to it above would make this cast fail.
        this.requestQueue = CachingProvider.of(new TimeoutCacheProvider((ContextBoundFactory2) this.clockProvider, this.appInfo));
        this.storage = CachingProvider.of(new SettingsProvider(this.appInfo));
        this.sessionManager = new ProvidedNonNullProvider(builderArg, this.serviceProvider);
        this.deviceInfo = new DeviceInfoFactory(this.context);
        this.headerMap = CachingProvider.of(HeaderMapHolder.INSTANCE);
        this.bundleProvider = new ThreadingProvider(bundleArg);
        this.cacheProvider = CachingProvider.of(new ProviderFactory6(builderArg, this.config));
        this.activityTracker = new ConnectivityProvider(bundleArg);
        this.networkInfo = CachingProvider.of(new ActivityProvider(eventLoggerArg, this.context, this.networkMonitor));
        this.lifecycleTracker = new ScreenProvider(bundleArg);
        // Not wrapped. It depends on scheduledExecutor, which depends on threadFactory, so both
        // must stay assigned before this line.
        this.eventQueue = new SchedulerProvider(this.scheduledExecutor, this.appInfo);
        this.clientInfo = CachingProvider.of(SingletonHolder2.INSTANCE);
        this.consentState = CachingProvider.of(ConsentHolder.INSTANCE);
        this.viewHierarchyProvider = CachingProvider.of(new ContextScopedProvider(this.context));
    }

    @Override
    public final Executor getExecutor() {
        // Reads the executor field set in the constructor and returns whatever that provider's
        // get() yields.
        return this.executor.get();
    }

    @Override
    public final AdViewBuilder newBuilder() {
        // Each call creates a separate AdViewBuilder bound to this component.
        return new AdViewBuilder(this);
    }
}
