package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.location.Location;

/**
 * Gets the location sent with ad requests for an app.
 */
public interface LocationFetcher {
    ListenableFuture<Location> getLocation(ApplicationInfo applicationInfo);
}
