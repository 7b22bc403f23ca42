/*
 * Long-press handler that toggles one row in VideoListFragment2's multi-select mode. The adapter's
 * selectionListener, a VideoItemCallback2, leads to the owning fragment. The first press starts
 * the fragment's static action mode. The static videoAdapter then toggles the row, and the
 * selected count is stored on the fragment and passed to AppUtils.appendAndNotify with a singular
 * or plural label. A count of zero finishes the action mode.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.VideoItemCallback2;
import garteto.mediaactions.VideoListFragment2;

public class SelectItemLongClick5 implements View.OnLongClickListener {
    public final AudioItemSelectAdapter adapter;
    public final int position;

    public SelectItemLongClick5(final AudioItemSelectAdapter audioItemSelectAdapter, final int position) {
        this.adapter = audioItemSelectAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.selectionListener == null) {
            // With no listener the press is left unhandled.
            return false;
        }
        this.adapter.selectedItem = this.adapter.items.get(this.position);
        final VideoListFragment2 fragment = ((VideoItemCallback2) this.adapter.selectionListener).owner;
        // Start the selection action mode on the first long press
        if (VideoListFragment2.actionMode == null && fragment.getActivity() != null) {
            // When the fragment has no activity, no action mode starts. The toggle still happens,
            // but no label is set.
            VideoListFragment2.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle runs on the fragment's static videoAdapter, with position as the index.
        VideoListFragment2.videoAdapter.toggleSelection(this.position);
        final int selectedCount = VideoListFragment2.videoAdapter.getSelectedCount();
        fragment.selectedCount = selectedCount;
        final ActionMode actionMode = VideoListFragment2.actionMode;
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
                VideoListFragment2.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
