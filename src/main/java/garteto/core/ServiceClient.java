/*
 * Abstract base that passes its context, looper, int value and both callbacks unchanged to
 * BaseClient, with null as the superclass's last argument.
 */
package garteto.core;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import garteto.internal.BaseClient;

public abstract class ServiceClient<T extends IInterface> extends BaseClient<T> {
    public ServiceClient(Context context, Looper looper, int i, BaseClient.ConnectionCallbacksListener connectionCallbacks, BaseClient.ConnectionFailedCallback connectionFailedListener) {
        super(context, looper, i, connectionCallbacks, connectionFailedListener, null);
    }
}
