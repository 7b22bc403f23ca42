/*
 * Clears the ServiceConnector's isBound flag under the connector's lock when a load ends. On
 * success it also copies the AdObject's response into version and then destroys the AdObject.
 */
package garteto.ads;

public final class ServiceCallbackAdapter implements LoadCallback {
    public final ServiceConnector state;

    @Override
    public final void onFailed() {
        synchronized (state) {
            state.isBound = false;
        }
    }

    public ServiceCallbackAdapter(ServiceConnector config) {
        state = config;
    }

    @Override
    public final void onLoaded(Object result) {
        final AdObject local = (AdObject) result;
        synchronized (state) {
            state.isBound = false;
            state.version = local.response;
            local.destroy();
        }
    }
}
