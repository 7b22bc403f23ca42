package garteto.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public interface AdInfoProvider2 {

    AsyncResult<AdvertisingIdClient.Info> getAdvertisingInfo(Context context);

    AsyncResult<String> getAppSetToken(Context context, int type);

    AsyncResult<String> getSignatureHash(String packageName, PackageInfo packageInfo);
}
