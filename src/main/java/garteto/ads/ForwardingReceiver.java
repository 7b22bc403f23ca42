/*
 * Broadcast receiver that does no work itself and passes every received context and intent to a
 * ScreenReceiverRegistry.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ForwardingReceiver extends BroadcastReceiver {
    public final ScreenReceiverRegistry delegate;

    public ForwardingReceiver(ScreenReceiverRegistry screenReceiverRegistry) {
        this.delegate = screenReceiverRegistry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any filtering by action is left to dispatch.
        this.delegate.dispatch(context, intent);
    }
}
