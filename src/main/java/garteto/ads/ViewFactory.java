/*
 * Creates a new NativeAdViewFactory on every get call from seven injected providers. Each provider
 * is asked once per call, in field order, and the results go to the constructor in that same
 * order; no instance is cached here.
 */
package garteto.ads;

import android.view.ViewGroup;

/**
 * Factory for {@linkplain NativeAdViewFactory} instances.
 */
public final class ViewFactory implements Provider {

    /**
     * A field's name does not always match the type it provides, such as rendererProvider for
     * DelayedActionScheduler; get passes values by position.
     */
    public final Provider<ComponentBase> engineProvider;
    public final Provider<AdLoader4.AdBuilderState> builderProvider;
    public final Provider<Connector> connectorProvider;
    public final Provider<MediaListener> sessionProvider;
    public final Provider<RequestHolder> policyProvider;
    public final Provider<DelayedActionScheduler> rendererProvider;
    public final Provider<ViewGroup> containerProvider;

    /**
     * Only stores the providers; none is called until get.
     */
    public ViewFactory(
            Provider<ComponentBase> engineProvider, Provider<AdLoader4.AdBuilderState> builderProvider,
            Provider<Connector> connectorProvider, Provider<MediaListener> sessionProvider,
            Provider<RequestHolder> policyProvider, Provider<DelayedActionScheduler> rendererProvider,
            Provider<ViewGroup> containerProvider) {
        this.engineProvider = engineProvider;
        this.builderProvider = builderProvider;
        this.connectorProvider = connectorProvider;
        this.sessionProvider = sessionProvider;
        this.policyProvider = policyProvider;
        this.rendererProvider = rendererProvider;
        this.containerProvider = containerProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched fresh on each call, so whether they are shared depends on the
        // providers themselves.
        ComponentBase engine = engineProvider.get();
        AdLoader4.AdBuilderState builder = builderProvider.get();
        Connector connector = connectorProvider.get();
        MediaListener session = sessionProvider.get();
        RequestHolder policy = policyProvider.get();
        DelayedActionScheduler renderer = rendererProvider.get();
        ViewGroup container = containerProvider.get();
        
        return new NativeAdViewFactory(engine, builder, connector, session, policy, renderer, container);
    }
    
}
