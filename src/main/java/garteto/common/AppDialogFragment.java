/*
 * Wraps a Dialog set by the caller in a framework DialogFragment. onCreateDialog returns that
 * dialog, and cancel events go to an optional listener, so the caller sets dialog before calling
 * show.
 */
package garteto.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A dialog fragment that shows a supplied dialog.
 */
public class AppDialogFragment extends DialogFragment {

    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // With no dialog supplied, turning off showsDialog stops the fragment from trying to
            // display the null it returns.
            this.setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel with no listener set is ignored.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
