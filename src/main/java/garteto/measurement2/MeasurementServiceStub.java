package garteto.measurement2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the measurement module's binder into its service. Only a service in this process is
 * reached; Play services' module process is not rebuilt here.
 */
public final class MeasurementServiceStub {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    public static MeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof MeasurementService ? (MeasurementService) local : null;
    }
}
