/*
 * Broadcast receiver that, for every received intent regardless of its action, first invalidates
 * AdSignals and then refreshes DeviceInfo from the given context.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import garteto.ads.DeviceInfo;

public final class ConnectivityReceiver extends BroadcastReceiver
{
    public ConnectivityReceiver(final AdsSettings adsSettings) {
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        AdSignals.invalidate();
        DeviceInfo.update(context);
    }
}
