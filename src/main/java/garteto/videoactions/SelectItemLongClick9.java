/*
 * Long-press handler that toggles one row in RotateVideoFragment's multi-select mode. The
 * adapter's selectionListener, a PresenterCallbackWrapper, leads to the host fragment. The first
 * press starts the fragment's static action mode. The static adapter then toggles the row, and the
 * selected count is stored in the fragment's itemCount field and passed to
 * AppUtils.appendAndNotify with a singular or plural label. A count of zero finishes the action
 * mode.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.PresenterCallbackWrapper;
import garteto.mediaactions.RotateVideoFragment;

public class SelectItemLongClick9 implements View.OnLongClickListener {
    public final AudioListAdapterFour adapter;
    public final int position;

    public SelectItemLongClick9(final AudioListAdapterFour audioListAdapterFour, final int position) {
        this.adapter = audioListAdapterFour;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.selectionListener == null) {
            // With no listener the press is left unhandled.
            return false;
        }
        this.adapter.audioItem = this.adapter.items.get(this.position);
        final RotateVideoFragment fragment = ((PresenterCallbackWrapper) this.adapter.selectionListener).host;
        // Start the selection action mode on the first long press
        if (RotateVideoFragment.actionMode == null && fragment.getActivity() != null) {
            // A detached fragment has no activity, so no action mode starts. The toggle below
            // still runs, but no label is set.
            RotateVideoFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle runs on the fragment's static adapter, with position as the index.
        RotateVideoFragment.adapter.toggleSelection(this.position);
        final int selectedCount = RotateVideoFragment.adapter.getSelectedCount();
        fragment.itemCount = selectedCount;
        final ActionMode actionMode = RotateVideoFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                // Example: deselecting the last selected row gives 0 and closes the action mode.
                actionMode.finish();
            } else {
                // One item gets the singular label; more get the plural.
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.itemCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.itemCount, " Items selected", actionMode);
                }
                // invalidate makes the action mode re-prepare its menu for the new count.
                RotateVideoFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
