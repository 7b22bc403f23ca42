/*
 * Binder callback that receives the details of a loaded content ad.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ContentAdLoadedListener extends IInterface
{
    void onContentAdLoaded(NativeAdDetails p0) throws RemoteException;
}
