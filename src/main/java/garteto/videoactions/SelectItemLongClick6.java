/*
 * Long-press handler that toggles one row in VideoJoinFragment's multi-select mode. The adapter's
 * clickCallback, an ItemCallbackWrapper, leads to the owning fragment. The first press starts the
 * fragment's static action mode. The static adapter then toggles the row, and the selected count
 * goes into the fragment's selectedIndex field and to AppUtils.appendAndNotify with a singular or
 * plural label. Zero selected finishes the action mode.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.ItemCallbackWrapper;
import garteto.mediaactions.VideoJoinFragment;

public class SelectItemLongClick6 implements View.OnLongClickListener {
    public final AudioListAdapter4 adapter;
    public final int position;

    public SelectItemLongClick6(final AudioListAdapter4 audioListAdapter4, final int position) {
        this.adapter = audioListAdapter4;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.clickCallback == null) {
            // With no callback the press is left unhandled.
            return false;
        }
        this.adapter.audioItem = this.adapter.items.get(this.position);
        final VideoJoinFragment fragment = ((ItemCallbackWrapper) this.adapter.clickCallback).owner;
        // Start the selection action mode on the first long press
        if (VideoJoinFragment.actionMode == null && fragment.getActivity() != null) {
            // A detached fragment has no activity, so no action mode starts. The toggle below
            // still runs.
            VideoJoinFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle runs on the fragment's static adapter, with position as the index.
        VideoJoinFragment.adapter.toggleSelection(this.position);
        final int selectedCount = VideoJoinFragment.adapter.getSelectedCount();
        // selectedIndex receives the count of selected rows, not a row index.
        fragment.selectedIndex = selectedCount;
        final ActionMode actionMode = VideoJoinFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                // Example: deselecting the last selected row gives 0 and closes the action mode.
                actionMode.finish();
            } else {
                // One item gets the singular label; more get the plural.
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedIndex, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedIndex, " Items selected", actionMode);
                }
                VideoJoinFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
