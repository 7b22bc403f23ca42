/*
 * Stateless dialog button handler that only dismisses the dialog; the private constructor leaves
 * INSTANCE as the one object to share.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private DismissClickListener() {
    }


}
