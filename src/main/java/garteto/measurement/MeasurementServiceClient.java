/*
 * Binds to a remote measurement service through BaseClient, supplying the descriptor, start action
 * and minimum version that the base class asks for. asInterface turns the returned binder into a
 * ReferrerService. An implementation living in the same process is returned as is; otherwise a
 * ReferrerServiceProxy wraps the binder for cross-process calls.
 */
package garteto.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import garteto.internal.BaseClient;

public final class MeasurementServiceClient extends BaseClient {

    public MeasurementServiceClient(Context context, Looper looper,
                                    BaseClient.ConnectionCallbacksListener connectionCallbacks,
                                    BaseClient.ConnectionFailedCallback connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // The descriptor looked up here must equal the one returned by getServiceDescriptor, or a
        // same-process implementation would never be found.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof ReferrerService) {
            return (ReferrerService) queryLocalInterface;
        }
        return new ReferrerServiceProxy(iBinder);
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
