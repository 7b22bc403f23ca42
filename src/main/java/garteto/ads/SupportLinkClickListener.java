/*
 * Dialog click handler that opens a fixed support page in the host's context through the static
 * AdsSettings.openUrl. It ignores which button was pressed.
 */
package garteto.ads;

import android.content.DialogInterface;
import android.net.Uri;

import garteto.core.ServiceLocator;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {

    public final DialogRunnable host;

    public SupportLinkClickListener(DialogRunnable host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdsSettings navigation = ServiceLocator.instance.navigation;
        Uri uri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
        AdsSettings.openUrl(host.context, uri);
    }
}
