/*
 * Location fetcher that ignores the application info and returns an already-completed future
 * holding null.
 */
package garteto.ads;

import android.content.pm.ApplicationInfo;
import android.location.Location;

public final class NullLocationProvider implements LocationFetcher {
  @Override
  public final ListenableFuture<Location> getLocation(ApplicationInfo applicationInfo) {
    return AdLog.immediateFuture(null);
  }
}
