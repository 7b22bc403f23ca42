package garteto.ads;

import javax.annotation.concurrent.GuardedBy;

public final class RequestComponentHolder2<RequestComponentT extends AdLoaderSource<AdT>, AdT> implements RequestComponentLoader {
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    @Override
    public final synchronized ListenableFuture load(LoadRequest loadRequest, ComponentBuilderFactory componentBuilderFactory) {
        // Synchronized so that the stored component is the one being loaded. Each load replaces
        // the previous component.
        this.requestComponent = (RequestComponentT) componentBuilderFactory.create(loadRequest.config).build();
        return this.requestComponent.getRequestComponent().load();
    }

    /**
     * Returns null until the first load.
     */
    public final synchronized RequestComponentT getRequestComponent() {
        return this.requestComponent;
    }

    @Override
    public final Object get() {
        return getRequestComponent();
    }
}
