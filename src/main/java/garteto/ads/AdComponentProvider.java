/*
 * Builds and returns an AdRenderer each time it is called by wiring a provider graph from the task
 * factory's parent component. The request params and config go into one shared request wrapper,
 * and a session built from a settings snapshot and a delayed call task backs the state and
 * callback factories. Event-listener and metrics-listener sets are gathered from the component
 * into set providers. These feed an ad load task factory, which with the session factories and the
 * component's executor goes into a view factory whose single get yields the renderer.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * <code>AdComponentProvider</code> is a {@link Callable} that instantiates an {@link AdRenderer} based on the specified arguments.
 */
public final class AdComponentProvider implements Callable {
    public final AdConfig config;
    public final TaskFactory component;
    public final AdRequestParams3 request;

    public AdComponentProvider(TaskFactory taskFactory, AdRequestParams3 adRequestParams, AdConfig adConfig) {
        this.component = taskFactory;
        this.request = adRequestParams;
        this.config = adConfig;
    }

    @Override
    public final Object call() {
        TaskFactory taskFactory = this.component;
        AdRequestParams3 adRequestParams = this.request;
        AdConfig adConfig = this.config;
        // The task factory's source must be the parent component, since it is cast to both
        // ComponentHolder and ParentComponent; any other source throws ClassCastException.
        ComponentHolder appComponent = (ComponentHolder) taskFactory.source;
        // This one wrapper is shared by the request, config and string factories, so all of them
        // read the same params and config.
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestParams, adConfig, null);
        // The session gets its own DelayedCallTask over the same factory, params and config, and
        // is then shared by the state and callback factories built further down.
        RequestSession session = new RequestSession(adRequestParams.request.adRequest.settings.snapshot(), new DelayedCallTask(taskFactory, adRequestParams, adConfig));
        ParentComponent componentImpl = (ParentComponent) appComponent;
        ProviderFactory requestFactory = new ProviderFactory(adRequestWrapper);
        AdConfigFactory configFactory = new AdConfigFactory(adRequestWrapper);

        // Set of event listener bindings, built from two collection providers.
        ProviderSetBuilder eventBuilder = SetProvider.builder(0, 2);
        Provider<Set<ExecutorTask<AdEventListener>>> eventListenerSet = componentImpl.adEventListeners;
        eventBuilder.collectionProviders.add(eventListenerSet);
        Provider<Set<ExecutorTask<AdEventListener>>> extraEventListenerSet = componentImpl.moreAdEventListeners;
        eventBuilder.collectionProviders.add(extraEventListenerSet);
        SetProvider eventSet = eventBuilder.build();
        Provider eventListenersProvider = CachingProvider.of(new SpecProvider(eventSet));

        // Set of metrics listener bindings, built from four single and three collection providers.
        ProviderSetBuilder metricsBuilder = SetProvider.builder(4, 3);
        Provider<ExecutorTask<AdMetricsListener>> metricsListener = componentImpl.trackedListener;
        metricsBuilder.individualProviders.add(metricsListener);
        Provider<ExecutorTask<AdMetricsListener>> secondMetricsListener = componentImpl.secondTrackedListener;
        metricsBuilder.individualProviders.add(secondMetricsListener);
        Provider<ExecutorTask<AdMetricsListener>> thirdMetricsListener = componentImpl.thirdTrackedListener;
        metricsBuilder.individualProviders.add(thirdMetricsListener);
        Provider<Set<ExecutorTask<AdMetricsListener>>> metricsListenerSet = componentImpl.trackedListeners;
        metricsBuilder.collectionProviders.add(metricsListenerSet);
        Provider<Set<ExecutorTask<AdMetricsListener>>> secondMetricsListenerSet = componentImpl.moreTrackedListeners;
        metricsBuilder.collectionProviders.add(secondMetricsListenerSet);
        Provider<Set<ExecutorTask<AdMetricsListener>>> thirdMetricsListenerSet = componentImpl.extraTrackedListeners;
        metricsBuilder.collectionProviders.add(thirdMetricsListenerSet);
        Provider<ExecutorTask<AdMetricsListener>> fourthMetricsListener = componentImpl.lastTrackedListener;
        metricsBuilder.individualProviders.add(fourthMetricsListener);
        SetProvider metricsSet = metricsBuilder.build();
        Provider metricsListenersProvider = CachingProvider.of(new SetProvider9(metricsSet));

        StringProvider extrasFactory = new StringProvider(adRequestWrapper);
        // Combines the config factory with the string extras factory so the load task receives
        // both from one provider.
        MetricsProvider configExtrasFactory = new MetricsProvider(configFactory, extrasFactory);
        // The shared module's scheduler is a plain instance, so it is wrapped in InstanceFactory
        // to be passed in the same provider form as the other inputs.
        AdLoadTaskFactory assemblyFactory = AdLoadTaskFactory.create(requestFactory, configFactory, eventListenersProvider, metricsListenersProvider, new InstanceFactory<>(componentImpl.sharedModule.scheduler), configExtrasFactory);
        SessionStateFactory sessionStateFactory = new SessionStateFactory(session);
        SessionCallbackFactory sessionCallbackFactory = new SessionCallbackFactory(session);
        Provider sharedProvider = componentImpl.appComponent2.executor;
        // A new view factory is built and resolved at once, so every call to call() produces a
        // renderer from a fresh graph.
        AdRenderer ad = (AdRenderer) CachingProvider.of(new ReferenceRunnableViewFactory(assemblyFactory, sessionStateFactory, sessionCallbackFactory, sharedProvider)).get();
        // Guards the result before returning, since the renderer is handed back from a provider
        // method that is not marked nullable.
        AdLog.checkNotNull(ad, "Cannot return null from a non-@Nullable @Provides method");
        return ad;
    }
}
