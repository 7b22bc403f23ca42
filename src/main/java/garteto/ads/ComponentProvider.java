package garteto.ads;

import java.util.concurrent.Executor;

import garteto.core.NavigationTracker;

public final class ComponentProvider implements InstanceFactory {

    public final InstanceSource<ContentMetadata> contentMetadataProvider;
    public final InstanceSource<AdHost> adHostProvider;
    public final InstanceSource<ViewConfig> viewConfigProvider;
    public final InstanceSource<LifecycleListenerSet> lifecycleListenerSetProvider;
    public final InstanceSource<EventListenerSet> eventListenerSetProvider;
    public final InstanceSource<Executor> executorProvider;
    public final InstanceSource<AdLoaderConfig> adLoaderConfigProvider;
    public final InstanceSource<PageRequestSource> pageRequestSourceProvider;
    public final InstanceSource<NavigationTracker> navigationTrackerProvider;
    public final InstanceSource<Analytics> analyticsProvider;
    public final InstanceSource<AdListener> adListenerProvider;
    public final InstanceSource<ExecutorHolder> executorHolderProvider;
    public final InstanceSource<ActivityTracker> activityTrackerProvider;

    public ComponentProvider(InstanceSource<ContentMetadata> contentMetadataProvider, InstanceSource<AdHost> adHostProvider, InstanceSource<ViewConfig> viewConfigProvider, InstanceSource<LifecycleListenerSet> lifecycleListenerSetProvider, InstanceSource<EventListenerSet> eventListenerSetProvider, InstanceSource<Executor> executorProvider, InstanceSource<AdLoaderConfig> adLoaderConfigProvider, InstanceSource<PageRequestSource> pageRequestSourceProvider, InstanceSource<NavigationTracker> navigationTrackerProvider, InstanceSource<Analytics> analyticsProvider, InstanceSource<AdListener> adListenerProvider, InstanceSource<ExecutorHolder> executorHolderProvider, InstanceSource<ActivityTracker> activityTrackerProvider) {
        this.contentMetadataProvider = contentMetadataProvider;
        this.adHostProvider = adHostProvider;
        this.viewConfigProvider = viewConfigProvider;
        this.lifecycleListenerSetProvider = lifecycleListenerSetProvider;
        this.eventListenerSetProvider = eventListenerSetProvider;
        this.executorProvider = executorProvider;
        this.adLoaderConfigProvider = adLoaderConfigProvider;
        this.pageRequestSourceProvider = pageRequestSourceProvider;
        this.navigationTrackerProvider = navigationTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.adListenerProvider = adListenerProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    @Override
    public final Object get() {
        return new ComponentSet(this.contentMetadataProvider.get(), this.adHostProvider.get(), this.viewConfigProvider.get(), this.lifecycleListenerSetProvider.get(), this.eventListenerSetProvider.get(), this.executorProvider.get(), this.adLoaderConfigProvider.get(), this.pageRequestSourceProvider.get(), this.navigationTrackerProvider.get(), this.analyticsProvider.get(), this.adListenerProvider.get(), this.executorHolderProvider.get(), this.activityTrackerProvider.get());
    }

    public static ComponentProvider create(InstanceSource<ContentMetadata> contentMetadataProvider, InstanceSource<AdHost> adHostProvider, InstanceSource<ViewConfig> viewConfigProvider, InstanceSource<LifecycleListenerSet> lifecycleListenerSetProvider, InstanceSource<EventListenerSet> eventListenerSetProvider, InstanceSource<Executor> executorProvider, InstanceSource<AdLoaderConfig> adLoaderConfigProvider, InstanceSource<PageRequestSource> pageRequestSourceProvider, InstanceSource<NavigationTracker> navigationTrackerProvider, InstanceSource<Analytics> analyticsProvider, InstanceSource<AdListener> adListenerProvider, InstanceSource<ExecutorHolder> executorHolderProvider, InstanceSource<ActivityTracker> activityTrackerProvider) {
        ComponentProvider componentProvider = new ComponentProvider(contentMetadataProvider, adHostProvider, viewConfigProvider, lifecycleListenerSetProvider, eventListenerSetProvider, executorProvider, adLoaderConfigProvider, pageRequestSourceProvider, navigationTrackerProvider, analyticsProvider, adListenerProvider, executorHolderProvider, activityTrackerProvider);
        return componentProvider;
    }
}
