/*
 * Tracks whether the user is present: USER_PRESENT sets the owner's flag to true, SCREEN_OFF sets
 * it to false, and any other action leaves it unchanged.
 */
package garteto.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final AdsSettings owner;

    public ScreenStateReceiver(AdsSettings owner, ReceiverFactory receiverFactory) {
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.owner.userPresent = true;
            // Returning here skips the second action comparison, since one intent has only one
            // action.
            return;
        }
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.owner.userPresent = false;
        }
    }
}
