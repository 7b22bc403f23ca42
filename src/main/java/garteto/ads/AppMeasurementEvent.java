/*
 * Wraps an app ID and a bundle of parameters as a remote call that, when run against a binder,
 * passes them to logEvent with the fixed first argument "am".
 */
package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

public final class AppMeasurementEvent implements RemoteCallback {
    public final String appId;
    public final Bundle params;

    public AppMeasurementEvent(String str, Bundle bundle) {
        this.appId = str;
        this.params = bundle;
    }

    @Override
    public final void call(RemoteBinder remoteBinder) throws RemoteException {
        remoteBinder.logEvent("am", this.appId, this.params);
    }
}
