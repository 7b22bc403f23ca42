/*
 * Load stage that builds a request component for the request's tag, stores it and starts its
 * listener; getResult() then returns the component built by the most recent load.
 */
package garteto.ads;

import javax.annotation.concurrent.GuardedBy;

public final class RequestComponentHolder2<RequestComponentT extends AdLoaderSource<AdT>, AdT> implements AdLoaderStage {
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    @Override
    public final synchronized ListenableFuture load(ResultHolder2 loadRequest, ResponseConverter componentBuilderFactory) {
        // load holds the lock until execute() returns, so a concurrent getRequestComponent waits
        // and then sees this new component.
        this.requestComponent = (RequestComponentT) componentBuilderFactory.createBuilder(loadRequest.tag).build();
        return this.requestComponent.getListener().execute();
    }

    public final synchronized RequestComponentT getRequestComponent() {
        return this.requestComponent;
    }

    @Override
    public final Object getResult() {
        return getRequestComponent();
    }
}
