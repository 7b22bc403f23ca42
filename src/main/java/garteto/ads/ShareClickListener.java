/*
 * Dialog click handler that, whatever button is pressed, opens a system chooser titled "Share via"
 * to send the stored text as plain text through ACTION_SEND. The chooser is launched through
 * AdsSettings.startActivity with the dialog's context.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.content.Intent;

import garteto.core.ServiceLocator;

public final class ShareClickListener implements DialogInterface.OnClickListener {

    public final ShareDialog page;

    public final String state;

    public ShareClickListener(ShareDialog page, String state) {
        this.page = page;
        this.state = state;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ShareDialog page = this.page;
        String str = this.state;
        // A null dialog throws NullPointerException before anything is launched.
        if (page == null) {
            throw null;
        }
        AdsSettings adsSettings = ServiceLocator.instance.navigation;
        AdsSettings.startActivity(page.context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str), "Share via"));
    }
}
