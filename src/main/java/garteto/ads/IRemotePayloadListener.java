/*
 * Binder interface whose single callback receives a list of AdRequestInfo payloads.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRemotePayloadListener extends IInterface {
    void onPayloads(List<AdRequestInfo> payloads) throws RemoteException;
}
