package garteto.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Helpers the ads code shares: the main-thread handler that listener calls are posted to, unit
 * conversion, the Play services check, the session id, and the pings the SDK sends about itself.
 */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean isOnMainThread() {
        return AdUtils.isMainThread();
    }

    /**
     * Converts dp to whole pixels with the given metrics.
     */
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * True when Play services is installed at the given version or newer.
     */
    public static boolean checkGmsCoreVersion(Context context, int minVersion) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The MD5 of the string as 32 hex digits; null when MD5 is not available.
     */
    public static String resolve(String value) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(value.getBytes());
            return String.format(java.util.Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * A new random id: the first 8 bytes of the MD5 of a random UUID, as an unsigned decimal.
     */
    public static String generateSessionId() {
        UUID uuid = UUID.randomUUID();
        byte[] least = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
        byte[] most = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(least);
            md5.update(most);
            byte[] head = new byte[8];
            System.arraycopy(md5.digest(), 0, head, 0, 8);
            return new BigInteger(1, head).toString();
        } catch (NoSuchAlgorithmException e) {
            return new BigInteger(1, least).toString();
        }
    }

    /**
     * Builds the ping URL of one event: the type as its id, then the bundle's values, after the
     * device's OS, API level, app id and the SDK version; and hands it to the sink, which sends
     * it.
     */
    public final void dispatch(Context context, String sdkVersion, String type, Bundle bundle, StringSink sink) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        bundle.putString("os", Build.VERSION.RELEASE);
        bundle.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("appid", appContext.getPackageName());
        bundle.putString("js", sdkVersion);
        Uri.Builder url = new Uri.Builder().scheme("https").path("//pagead2.googlesyndication.com/pagead/gen_204")
                .appendQueryParameter("id", type);
        for (String key : bundle.keySet()) {
            url.appendQueryParameter(key, bundle.getString(key));
        }
        sink.accept(url.toString());
    }
}
