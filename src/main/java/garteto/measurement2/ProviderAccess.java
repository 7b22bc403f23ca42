package garteto.measurement2;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * Whether phenotype flags may be read from a content provider: only from Play services' own
 * provider, on a device that has it as a system app.
 */
public final class ProviderAccess {
    public static volatile Boolean available;

    public static boolean canQuery(Context context, Uri uri) {
        String authority = uri.getAuthority();
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            throw new IllegalArgumentException(authority + " is an unsupported authority. Only com.google.android.gms.phenotype authority is supported.");
        }
        if (available == null) {
            synchronized (ProviderAccess.class) {
                if (available == null) {
                    ProviderInfo info = context.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                    available = info != null && "com.google.android.gms".equals(info.packageName)
                            && info.applicationInfo != null && (info.applicationInfo.flags & 129) != 0;
                }
            }
        }
        return available;
    }
}
