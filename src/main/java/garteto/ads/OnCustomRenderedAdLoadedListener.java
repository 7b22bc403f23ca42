package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface told when a custom rendered ad has loaded (code 1).
 */
public interface OnCustomRenderedAdLoadedListener extends IInterface {
    void onAdLoaded(CustomTemplateAdListener ad) throws RemoteException;
}
