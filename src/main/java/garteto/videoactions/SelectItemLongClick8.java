/*
 * Long-press handler that toggles one row in ResizeOutputFragment's multi-select mode. The
 * adapter's selectionListener, a VideoListCallback, leads to the fragment. The first press starts
 * the fragment's static action mode, using its callback field. The static adapter then toggles the
 * row, and the selected count is stored on the fragment and passed to AppUtils.appendAndNotify
 * with a singular or plural label. A count of zero finishes the action mode.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.ResizeOutputFragment;
import garteto.mediaactions.VideoListCallback;

public class SelectItemLongClick8 implements View.OnLongClickListener {
    public final AudioListAdapterThree adapter;
    public final int position;

    public SelectItemLongClick8(final AudioListAdapterThree audioListAdapterThree, final int position) {
        this.adapter = audioListAdapterThree;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.selectionListener == null) {
            // With no listener the press is left unhandled.
            return false;
        }
        this.adapter.audioItem = this.adapter.items.get(this.position);
        final ResizeOutputFragment fragment = ((VideoListCallback) this.adapter.selectionListener).fragment;
        // Start the selection action mode on the first long press
        if (ResizeOutputFragment.actionMode == null && fragment.getActivity() != null) {
            // A detached fragment has no activity, so no action mode starts. The toggle below
            // still runs, but no label is set.
            ResizeOutputFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.callback);
        }
        // The toggle runs on the fragment's static adapter, with position as the index.
        ResizeOutputFragment.adapter.toggleSelection(this.position);
        final int selectedCount = ResizeOutputFragment.adapter.getSelectedCount();
        fragment.selectedCount = selectedCount;
        final ActionMode actionMode = ResizeOutputFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                // Example: deselecting the last selected row gives 0 and closes the action mode.
                actionMode.finish();
            } else {
                // One item gets the singular label; more get the plural.
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                }
                // invalidate makes the action mode re-prepare its menu for the new count.
                ResizeOutputFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
