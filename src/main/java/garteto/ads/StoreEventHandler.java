/*
 * Stores the ad unit ID from each ad response through the StoreManager and ignores ad info events.
 */
package garteto.ads;

import android.content.Context;
import android.text.TextUtils;

public final class StoreEventHandler implements EventHandler {
    public final Context context;
    public final StoreManager manager;

    public StoreEventHandler(Context context, StoreManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final void onResponse(AdRequestParams3 params) {
        // TextUtils.isEmpty is true for null as well as empty, so responses without an ad unit ID
        // store nothing.
        if (!TextUtils.isEmpty(params.request.adRequest.adUnitId)) {
            StoreManager storeManager = this.manager;
            Context context = this.context;
            AdRequestParcel3 request = params.request.adRequest.adRequest;
            // The manager is initialized with the context before the store call.
            storeManager.init(context);
            this.manager.store(this.context, "", params.request.adRequest.adUnitId, null);
        }
    }

    @Override
    public final void handle(AdInfoParcel adInfo) {
    }
}
