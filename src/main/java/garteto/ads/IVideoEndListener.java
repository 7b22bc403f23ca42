package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a one-event listener of an ad (IMuteThisAdListener and the like): told
 * once the event has happened.
 */
public interface IVideoEndListener extends IInterface {
    void onVideoEnd() throws RemoteException;
}
