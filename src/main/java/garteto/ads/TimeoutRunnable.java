/*
 * Runs when the wait for a loaded message times out. Under the loader's lock, a request whose
 * status is -1 or 1 is left alone. Any other request is rejected, and its JS engine is destroyed
 * via directExecutor.
 */
package garteto.ads;

public final class TimeoutRunnable implements Runnable {
    public final InstreamAdLoader loader;
    public final LoaderHandle request;
    public final JsEngine engine;

    public TimeoutRunnable(InstreamAdLoader loader, LoaderHandle request, JsEngine engine) {
        this.loader = loader;
        this.request = request;
        this.engine = engine;
    }

    @Override
    public final void run() {
        synchronized (loader.lock) {
            if (request.getStatus() == -1 || request.getStatus() == 1) {
                return;
            }
            request.reject();
            ExecutorPools.directExecutor.execute(this.engine::destroy);
            AdLog.logWarning("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
