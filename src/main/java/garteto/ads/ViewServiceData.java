package garteto.ads;

import android.content.Context;

/**
 * Stand-in: the service data of a banner's view context, made from the app context and the ad's
 * load request. What the SDK keeps in it is not in this tree, so it only holds the two.
 */
public final class ViewServiceData implements ServiceData {
    public final Context context;
    public final AdLoadCallback adLoadCallback;

    public ViewServiceData(final Context context, final AdLoadCallback adLoadCallback) {
        this.context = context;
        this.adLoadCallback = adLoadCallback;
    }
}
