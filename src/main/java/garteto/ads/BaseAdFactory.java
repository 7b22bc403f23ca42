package garteto.ads;

import android.os.Bundle;

/**
 * Starts loading one ad of type T for a load callback and its extras.
 */
public abstract class BaseAdFactory<T> {
    public abstract ListenableFuture<T> loadAd(AdLoadCallback callback, Bundle extras);
}
