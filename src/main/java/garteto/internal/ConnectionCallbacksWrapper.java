/*
 * Adapts a public ConnectionCallbacks to BaseClient's ConnectionCallbacksListener. Each call
 * passes straight through, including the connection hint bundle and the suspension cause code.
 */
package garteto.internal;

import android.os.Bundle;

import garteto.api.ConnectionCallbacks;

public final class ConnectionCallbacksWrapper implements BaseClient.ConnectionCallbacksListener
{
    public final ConnectionCallbacks wrapped;
    
    public ConnectionCallbacksWrapper(final ConnectionCallbacks wrapped) {
        super();
        this.wrapped = wrapped;
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
        this.wrapped.onConnected(bundle);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
        this.wrapped.onConnectionSuspended(n);
    }
}
