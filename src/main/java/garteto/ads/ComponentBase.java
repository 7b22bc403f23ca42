package garteto.ads;

import java.util.concurrent.Executor;

/**
 * The SDK-wide component: the executor ad callbacks run on, and a builder for one ad view's
 * component.
 */
public abstract class ComponentBase {
    public abstract Executor getExecutor();

    public abstract AdViewBuilder newBuilder();
}
