/*
 * Creates one InstreamAdLoader for a context, version info and application key, and gives it the
 * two static engine factories as its pendingLoads and waitingLoads handlers.
 */
package garteto.ads;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class EngineFactory {
    /**
     * These are static, so the loaders of all EngineFactory instances share the same two handler
     * instances.
     */
    public static final ValueHandler<JsEngine> adapterFactory = new AdapterEngineFactory();
    public static final ValueHandler<JsEngine> sessionFactory = new SessionEngineFactory();
    public final InstreamAdLoader engine;

    public EngineFactory(Context context, VersionInfo versionInfo, String applicationKey) {
        ValueHandler<JsEngine> pendingLoads = adapterFactory;
        ValueHandler<JsEngine> waitingLoads = sessionFactory;
        InstreamAdLoader loader = new InstreamAdLoader(context, versionInfo, applicationKey);
        loader.pendingLoads = pendingLoads;
        loader.waitingLoads = waitingLoads;
        this.engine = loader;
    }
}
