/*
 * A dialog click listener that ignores every click, shared through the single INSTANCE.
 */
package garteto.ads;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
    }

    static {
        INSTANCE = new NoOpClickListener();
    }
}
