package garteto.ads;

import android.content.Context;

/**
 * Told by StoreEventHandler of each ad response that names an ad unit: init first, then store
 * with the ad unit id (the second argument is "" and the last null there).
 */
public interface StoreManager {
    void init(Context context);

    void store(Context context, String name, String adUnitId, Object extra);
}
