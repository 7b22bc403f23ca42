/*
 * Remote callback that, given a binder, unregisters a listener for the stored package name. It
 * also passes the context's own package name and a handle that wraps the stored context.
 */
package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

import garteto.wrapper.AdSessionHandles;

public final class RemoteRequest implements RemoteCallback {
    public final Context context;
    public final String packageName;

    public RemoteRequest(Context context2, String str) {
        this.context = context2;
        this.packageName = str;
    }

    @Override
    public final void call(RemoteBinder binder) throws RemoteException {
        Context context2 = this.context;
        binder.unregisterListener(new AdSessionHandles<>(context2), this.packageName, context2.getPackageName());
    }
}
