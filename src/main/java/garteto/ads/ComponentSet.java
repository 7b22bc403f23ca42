package garteto.ads;

import java.util.concurrent.Executor;

import garteto.core.NavigationTracker;

/**
 * What ComponentProvider builds: the thirteen parts of an ad session, kept as given.
 */
public final class ComponentSet {
    public final ContentMetadata contentMetadata;
    public final AdHost adHost;
    public final ViewConfig viewConfig;
    public final LifecycleListenerSet lifecycleListeners;
    public final EventListenerSet eventListeners;
    public final Executor executor;
    public final VisitorDispatcher visitorDispatcher;
    public final PageRequestSource pageRequestSource;
    public final NavigationTracker navigationTracker;
    public final Analytics analytics;
    public final LogSession logSession;
    public final ExecutorHolder executorHolder;
    public final PixelDispatcher pixelDispatcher;

    public ComponentSet(final ContentMetadata contentMetadata, final AdHost adHost, final ViewConfig viewConfig, final LifecycleListenerSet lifecycleListeners, final EventListenerSet eventListeners, final Executor executor, final VisitorDispatcher visitorDispatcher, final PageRequestSource pageRequestSource, final NavigationTracker navigationTracker, final Analytics analytics, final LogSession logSession, final ExecutorHolder executorHolder, final PixelDispatcher pixelDispatcher) {
        this.contentMetadata = contentMetadata;
        this.adHost = adHost;
        this.viewConfig = viewConfig;
        this.lifecycleListeners = lifecycleListeners;
        this.eventListeners = eventListeners;
        this.executor = executor;
        this.visitorDispatcher = visitorDispatcher;
        this.pageRequestSource = pageRequestSource;
        this.navigationTracker = navigationTracker;
        this.analytics = analytics;
        this.logSession = logSession;
        this.executorHolder = executorHolder;
        this.pixelDispatcher = pixelDispatcher;
    }
}
