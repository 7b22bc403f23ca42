package garteto.ads;

import android.os.RemoteException;

/**
 * Calls on the app's measurement proxy, for ThreadHelper.executeWithFallback.
 */
public final class MeasurementCalls {
    private MeasurementCalls() {
    }

    public static String readAppInstanceId(RemoteBinder proxy) throws RemoteException {
        return proxy.getAppName();
    }
}
