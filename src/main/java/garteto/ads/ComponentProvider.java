/*
 * Assembles a ComponentSet from thirteen injected providers. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() calls every provider once, in
 * field order, and passes the results positionally to a new ComponentSet. Whether the parts are
 * shared between ComponentSets or built fresh depends on each provider's own scoping, not on this
 * class.
 */
package garteto.ads;

import java.util.concurrent.Executor;

import garteto.core.NavigationTracker;

public final class ComponentProvider implements Provider {

    /**
     * The fields mirror the ComponentSet constructor's parameters one to one, so adding or
     * reordering a dependency means changing the field, the constructor, create() and the get()
     * argument list together.
     */
    public final Provider<ContentMetadata> contentMetadataProvider;
    public final Provider<AdHost> adHostProvider;
    public final Provider<ViewConfig> viewConfigProvider;
    public final Provider<LifecycleListenerSet> lifecycleListenerSetProvider;
    public final Provider<EventListenerSet> eventListenerSetProvider;
    public final Provider<Executor> executorProvider;
    /**
     * Typed Provider<VisitorDispatcher> whatever its name says; its value becomes the seventh
     * ComponentSet argument.
     */
    public final Provider<VisitorDispatcher> adLoaderConfigProvider;
    public final Provider<PageRequestSource> pageRequestSourceProvider;
    public final Provider<NavigationTracker> navigationTrackerProvider;
    public final Provider<Analytics> analyticsProvider;
    /**
     * Typed Provider<LogSession>; its value becomes the eleventh ComponentSet argument.
     */
    public final Provider<LogSession> adListenerProvider;
    public final Provider<ExecutorHolder> executorHolderProvider;
    public final Provider<PixelDispatcher> activityTrackerProvider;

    /**
     * Only stores the providers without calling any of them, so building this object never
     * resolves a dependency.
     */
    public ComponentProvider(Provider<ContentMetadata> contentMetadataProvider, Provider<AdHost> adHostProvider, Provider<ViewConfig> viewConfigProvider, Provider<LifecycleListenerSet> lifecycleListenerSetProvider, Provider<EventListenerSet> eventListenerSetProvider, Provider<Executor> executorProvider, Provider<VisitorDispatcher> adLoaderConfigProvider, Provider<PageRequestSource> pageRequestSourceProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<Analytics> analyticsProvider, Provider<LogSession> adListenerProvider, Provider<ExecutorHolder> executorHolderProvider, Provider<PixelDispatcher> activityTrackerProvider) {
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
        // Builds a new ComponentSet on every call, with arguments in field order; for example, the
        // Executor from executorProvider is the sixth argument.
        return new ComponentSet(this.contentMetadataProvider.get(), this.adHostProvider.get(), this.viewConfigProvider.get(), this.lifecycleListenerSetProvider.get(), this.eventListenerSetProvider.get(), this.executorProvider.get(), this.adLoaderConfigProvider.get(), this.pageRequestSourceProvider.get(), this.navigationTrackerProvider.get(), this.analyticsProvider.get(), this.adListenerProvider.get(), this.executorHolderProvider.get(), this.activityTrackerProvider.get());
    }

    /**
     * Static factory that only forwards to the constructor, so each call returns a distinct
     * ComponentProvider.
     */
    public static ComponentProvider create(Provider<ContentMetadata> contentMetadataProvider, Provider<AdHost> adHostProvider, Provider<ViewConfig> viewConfigProvider, Provider<LifecycleListenerSet> lifecycleListenerSetProvider, Provider<EventListenerSet> eventListenerSetProvider, Provider<Executor> executorProvider, Provider<VisitorDispatcher> adLoaderConfigProvider, Provider<PageRequestSource> pageRequestSourceProvider, Provider<NavigationTracker> navigationTrackerProvider, Provider<Analytics> analyticsProvider, Provider<LogSession> adListenerProvider, Provider<ExecutorHolder> executorHolderProvider, Provider<PixelDispatcher> activityTrackerProvider) {
        ComponentProvider componentProvider = new ComponentProvider(contentMetadataProvider, adHostProvider, viewConfigProvider, lifecycleListenerSetProvider, eventListenerSetProvider, executorProvider, adLoaderConfigProvider, pageRequestSourceProvider, navigationTrackerProvider, analyticsProvider, adListenerProvider, executorHolderProvider, activityTrackerProvider);
        return componentProvider;
    }
}
