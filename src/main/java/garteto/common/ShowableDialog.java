/*
 * Gives the same dialog-wrapping behaviour as AppDialogFragment, built on the androidx
 * DialogFragment and FragmentManager. The caller sets dialog before showing, and cancels go to the
 * optional listener.
 */
package garteto.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment that shows a supplied dialog.
 */
public class ShowableDialog extends DialogFragment {

    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // Without a supplied dialog the fragment is told not to show one, since onCreateDialog
            // then returns null.
            setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
