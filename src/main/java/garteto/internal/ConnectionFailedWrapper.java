/*
 * Adapts a public ConnectionFailedListener to BaseClient's ConnectionFailedCallback, forwarding
 * each ConnectionFailure unchanged. AbstractAccountClient builds one from the listener it is
 * given.
 */
package garteto.internal;

import garteto.api.ConnectionFailedListener;
import garteto.common.ConnectionFailure;

public final class ConnectionFailedWrapper implements BaseClient.ConnectionFailedCallback
{
    public final ConnectionFailedListener callback;
    
    public ConnectionFailedWrapper(final ConnectionFailedListener callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionFailure connectionFailure) {
        this.callback.onConnectionFailed(connectionFailure);
    }
}
