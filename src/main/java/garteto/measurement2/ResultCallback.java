package garteto.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Receives the answer bundle of a measurement call.
 */
public interface ResultCallback {
    void send(Bundle bundle) throws RemoteException;
}
