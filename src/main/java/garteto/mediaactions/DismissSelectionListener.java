/*
 * Dialog button handler for RotateVideoFragment that keeps no state of its own, since the refresh
 * goes through the static RotateVideoFragment.adapter.
 */
package garteto.mediaactions;

import android.content.DialogInterface;

/**
 * Cancels the dialog and refreshes the video list.
 */
@SuppressWarnings("WeakerAccess")
public class DismissSelectionListener implements DialogInterface.OnClickListener {

    public DismissSelectionListener(RotateVideoFragment rotateVideoFragment) {
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        RotateVideoFragment.adapter.notifyDataSetChanged();
    }
}
