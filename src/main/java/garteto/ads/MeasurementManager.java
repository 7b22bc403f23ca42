package garteto.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import garteto.measurement.MeasurementHandle;
import garteto.wrapper.AdSessionHandles;
import garteto.wrapper.ObjectWrapper;

/**
 * The measurement manager of Play services' ads module (IMeasurementManager); it is handed the
 * app's own measurement.
 */
public interface MeasurementManager extends IInterface {
    void init(ObjectWrapper context, RemoteBinder measurement) throws RemoteException;

    /**
     * Loads the manager from the ads module and hands it the measurement; without the module this
     * only logs.
     */
    static void initialize(Context context, MeasurementHandle handle) {
        try {
            IBinder binder = DynamiteModule.load(context, DynamiteModule.char_, "com.google.android.gms.ads.dynamite")
                    .do__9("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
            new MeasurementManagerProxy(binder).init(new AdSessionHandles<>(context), new AppMeasurementServiceImpl(handle));
        } catch (DynamiteModule.aux | RemoteException | NullPointerException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }
}
