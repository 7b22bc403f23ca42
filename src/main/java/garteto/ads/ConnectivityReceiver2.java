/*
 * Broadcast receiver that reports every intent it receives to its listener as connectivity change
 * code 3, without reading the intent's action or extras.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver2 extends BroadcastReceiver {
    public final NetworkChangeListener listener;

    public ConnectivityReceiver2(NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.listener.onConnectivityChange(3);
    }
}
