/*
 * Interface for starting a remote ad load with a callback and for asking whether a load is in
 * progress.
 */
package garteto.ads;

import android.os.RemoteException;

public interface ServiceDispatcher<AdT>
{
    boolean loadAd(final AdRequestParcel3 p0, final String p1, final RequestOptions p2, final LoadCallback<? super AdT> p3) throws RemoteException;
    
    boolean isLoading();
}
