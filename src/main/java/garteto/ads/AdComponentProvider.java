package garteto.ads;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * <code>AdComponentProvider</code> is a {@link Callable} that instantiates an {@link Ad} based on the specified arguments.
 */
public final class AdComponentProvider implements Callable {
    public final AdConfig config;
    public final TaskFactory component;
    public final AdRequestParams request;

    public AdComponentProvider(TaskFactory taskFactory, AdRequestParams adRequestParams, AdConfig adConfig) {
        this.component = taskFactory;
        this.request = adRequestParams;
        this.config = adConfig;
    }

    @Override
    public final Object call() {
        TaskFactory taskFactory = this.component;
        AdRequestParams adRequestParams = this.request;
        AdConfig adConfig = this.config;
        AppComponent appComponent = taskFactory.appComponent;
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestParams, adConfig, null);
        RequestSession session = new RequestSession(adRequestParams.payload.settings.snapshot(), new RequestCallbackTask(taskFactory, adRequestParams, adConfig));
        AppComponentImpl componentImpl = (AppComponentImpl) appComponent;
        WrapperRequestFactory requestFactory = new WrapperRequestFactory(adRequestWrapper);
        WrapperConfigFactory configFactory = new WrapperConfigFactory(adRequestWrapper);

        // Set of event listener bindings, built from two collection providers.
        SetProviderBuilder eventBuilder = SetProviderFactory.builder(0, 2);
        Provider<Set<ListenerBinding<AdEventListener>>> eventListenerSet = componentImpl.eventListenerSet;
        eventBuilder.collectionProviders.add(eventListenerSet);
        Provider<Set<ListenerBinding<AdEventListener>>> extraEventListenerSet = componentImpl.extraEventListenerSet;
        eventBuilder.collectionProviders.add(extraEventListenerSet);
        SetProviderFactory eventSet = eventBuilder.build();
        Provider eventListenersProvider = Memoizer.memoize(new EventListenerSetFactory(eventSet));

        // Set of metrics listener bindings, built from four single and three collection providers.
        SetProviderBuilder metricsBuilder = SetProviderFactory.builder(4, 3);
        Provider<ListenerBinding<AdMetricsListener>> metricsListener = componentImpl.metricsListener;
        metricsBuilder.individualProviders.add(metricsListener);
        Provider<ListenerBinding<AdMetricsListener>> secondMetricsListener = componentImpl.secondMetricsListener;
        metricsBuilder.individualProviders.add(secondMetricsListener);
        Provider<ListenerBinding<AdMetricsListener>> thirdMetricsListener = componentImpl.thirdMetricsListener;
        metricsBuilder.individualProviders.add(thirdMetricsListener);
        Provider<Set<ListenerBinding<AdMetricsListener>>> metricsListenerSet = componentImpl.metricsListenerSet;
        metricsBuilder.collectionProviders.add(metricsListenerSet);
        Provider<Set<ListenerBinding<AdMetricsListener>>> secondMetricsListenerSet = componentImpl.secondMetricsListenerSet;
        metricsBuilder.collectionProviders.add(secondMetricsListenerSet);
        Provider<Set<ListenerBinding<AdMetricsListener>>> thirdMetricsListenerSet = componentImpl.thirdMetricsListenerSet;
        metricsBuilder.collectionProviders.add(thirdMetricsListenerSet);
        Provider<ListenerBinding<AdMetricsListener>> fourthMetricsListener = componentImpl.fourthMetricsListener;
        metricsBuilder.individualProviders.add(fourthMetricsListener);
        SetProviderFactory metricsSet = metricsBuilder.build();
        Provider metricsListenersProvider = Memoizer.memoize(new MetricsListenerSetFactory(metricsSet));

        WrapperExtrasFactory extrasFactory = new WrapperExtrasFactory(adRequestWrapper);
        ConfigExtrasFactory configExtrasFactory = new ConfigExtrasFactory(configFactory, extrasFactory);
        AdAssemblyFactory assemblyFactory = AdAssemblyFactory.create(requestFactory, configFactory, eventListenersProvider, metricsListenersProvider, componentImpl.adSettings, configExtrasFactory);
        SessionStateFactory sessionStateFactory = new SessionStateFactory(session);
        SessionCallbackFactory sessionCallbackFactory = new SessionCallbackFactory(session);
        Provider sharedProvider = componentImpl.commonModule.provider;
        Ad ad = (Ad) Memoizer.memoize(new AdFactory(assemblyFactory, sessionStateFactory, sessionCallbackFactory, sharedProvider)).get();
        AdLog.checkNotNull(ad, "Cannot return null from a non-@Nullable @Provides method");
        return ad;
    }
}
