package garteto.ads;

import android.content.Context;

/**
 * The dialog that offers to share what an ad's page asks to share.
 */
public final class ShareDialog {
    public final Context context;

    public ShareDialog(Context context) {
        this.context = context;
    }
}
