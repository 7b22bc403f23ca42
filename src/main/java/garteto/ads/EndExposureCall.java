package garteto.ads;

import android.os.RemoteException;

/**
 * Ends the ad unit's exposure on the measurement proxy (transaction 14, named setUserId on the
 * binder).
 */
public final class EndExposureCall implements RemoteCallback {
    public final String adUnitId;

    public EndExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void call(RemoteBinder binder) throws RemoteException {
        binder.setUserId(this.adUnitId);
    }
}
