package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of Play services' GASS service: signals for a package (code 1), bytes sent
 * one way (code 2) and a program config for an app (code 3).
 */
public interface IGassService extends IInterface {
    SignalsResponse fetchSignals(StringTripleParcel request) throws RemoteException;

    void sendBytes(VersionedBytesParcel bytes) throws RemoteException;

    ConfigResponse fetchConfig(ParcelableInfo request) throws RemoteException;
}
