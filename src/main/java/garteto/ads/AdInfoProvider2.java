/*
 * Declares three asynchronous lookups: advertising ID info for a context, an app set token of a
 * given type, and a signature hash for a package.
 */
package garteto.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdInfoProvider2 {

    ListenableFuture<AdvertisingIdClient.Info> getAdvertisingInfo(Context context);

    ListenableFuture<String> getAppSetToken(Context context, int type);

    ListenableFuture<String> getSignatureHash(String packageName, PackageInfo packageInfo);
}
