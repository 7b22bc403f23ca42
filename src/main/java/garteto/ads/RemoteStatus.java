package garteto.ads;

import android.os.IInterface;

/**
 * The app open ad a load callback binder is handed (com.google.android.gms.ads.internal.appopen
 * .client.IAppOpenAd); nothing in this app calls it.
 */
public interface RemoteStatus extends IInterface {
}
