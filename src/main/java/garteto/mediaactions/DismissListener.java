/*
 * Stateless dialog button handler shared through its single INSTANCE; the private constructor
 * prevents other instances, and a click only dismisses the dialog.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    private DismissListener() {
        //no op
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
