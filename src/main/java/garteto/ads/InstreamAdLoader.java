/*
 * Hands out references to a shared loader of JsEngine instances, guarded by lock and a three-value
 * state. getLoader starts a new load when there is no current loader or its status is -1, and
 * otherwise returns a new reference to the current one; in the awaiting state it also starts an
 * extra load and moves to the filling state. startLoad queues a LoadStarter on
 * ExecutorPools.directExecutor and attaches loaded and failed callbacks to the handle it returns.
 * create builds on getLoader, and cancelIfUnreceived rejects a handle and destroys its engine
 * unless the handle's status is -1 or 1.
 */
package garteto.ads;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 *
 * Manages the loading and lifecycle of {@link JsEngine} instances.
 *
 */
@ParametersAreNonnullByDefault
public final class InstreamAdLoader {

    private static final int STATE_READY = 0;
    private static final int STATE_AWAITING_LOADER = 1;
    private static final int STATE_FILLING_QUEUE = 2;

    public LoaderHandle currentLoader;
    public final String adUnitId;
    public final Context appContext;
    public ValueHandler<JsEngine> pendingLoads;
    public ValueHandler<JsEngine> waitingLoads;
    public final VersionInfo config;
    public final Object lock = new Object();
    /**
     * The state starts at 1 (STATE_AWAITING_LOADER). With no current loader, the first getLoader
     * call still takes the new-load path.
     */
    public int state = 1;

    public InstreamAdLoader(Context context, VersionInfo versionInfo, String adUnitId) {
        this.adUnitId = adUnitId;
        this.appContext = context.getApplicationContext();
        this.config = versionInfo;
        this.pendingLoads = new NoOpValueHandler<>();
        this.waitingLoads = new NoOpValueHandler<>();
    }

    /**
     * Create a new loader and start the loading process on that loader
     * @param requestContext context passed to the load, may be null
     * @return the new loader
     */
    public final LoaderHandle startLoad(RequestContext requestContext) {
        LoaderHandle loader = new LoaderHandle(this.waitingLoads);
        ExecutorPools.directExecutor.execute(new LoadStarter(this, requestContext, loader));
        loader.addCallbacks(new JsEngineLoadedListener(this, loader), new LoadFailedCallback(this, loader));
        return loader;
    }

    public final EngineReference getLoader() {
        synchronized(lock) {
            // This locks the same monitor a second time; Java monitors are reentrant, so it does
            // not block.
            synchronized(lock) {
                if(currentLoader != null && state == STATE_READY) {
                    // A ready loader gets a ReadyCallback, with a no-op for failure, every time a
                    // reference is requested.
                    currentLoader.addCallbacks(new ReadyCallback(this), NoOpRunnable.INSTANCE);
                }
            }

            // A status of -1 is treated like having no loader and leads to the fresh load below.
            if(currentLoader != null && currentLoader.getStatus() != -1) {
                if(state == STATE_READY) {
                    return currentLoader.newReference();
                }
                if(state == STATE_AWAITING_LOADER) {
                    state = STATE_FILLING_QUEUE;
                    // The handle returned here is not kept, so callers still get a reference to
                    // the existing currentLoader.
                    startLoad(null);
                    return currentLoader.newReference();
                }
                if(state == STATE_FILLING_QUEUE) {
                    return currentLoader.newReference();
                }
                return currentLoader.newReference();
            }
            // Example: on the first call, with currentLoader null and state 1, the state becomes 2
            // and the new handle is stored before a reference to it is returned.
            state = STATE_FILLING_QUEUE;
            currentLoader = startLoad(null);
            return currentLoader.newReference();
        }
    }

    /** A hold on the current engine that gets the engine's session once it has loaded. */
    public final JsEngineLoader create() {
        JsEngineLoader loader = new JsEngineLoader(getLoader());
        // On success the loaded engine goes to JsSessionListener; on failure RejectReferenceTask
        // runs for the same loader.
        loader.engineFactory.handle.addCallbacks(new JsSessionListener(loader), new RejectReferenceTask(loader)::run);
        return loader;
    }

    public final void cancelIfUnreceived(LoaderHandle loader, JsEngine engine) {
        synchronized(this.lock) {
            // Statuses -1 and 1 are left alone; any other status leads to rejection and engine
            // teardown.
            if(loader.getStatus() == -1 || loader.getStatus() == 1) {
                return;
            }

            loader.reject();
            // The destroy call is queued while the lock is still held.
            ExecutorPools.directExecutor.execute(engine::destroy);
            AdLog.log("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
