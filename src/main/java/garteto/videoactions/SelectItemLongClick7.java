/*
 * Long-press handler that toggles one row in VideoListFragment's multi-select mode. The adapter's
 * selectionListener, a VideoActionHandler, leads to the fragment. The first press starts the
 * fragment's static action mode. The static adapter then toggles the row, and the selected count
 * is stored in the fragment's count field and passed to AppUtils.appendAndNotify with a singular
 * or plural label. A count of zero finishes the action mode.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.VideoActionHandler;
import garteto.mediaactions.VideoListFragment;

public class SelectItemLongClick7 implements View.OnLongClickListener {
    public final AudioListAdapterTwo adapter;
    public final int position;

    public SelectItemLongClick7(final AudioListAdapterTwo audioListAdapterTwo, final int position) {
        this.adapter = audioListAdapterTwo;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.selectionListener == null) {
            // With no listener the press is left unhandled.
            return false;
        }
        this.adapter.audioItem = this.adapter.items.get(this.position);
        final VideoListFragment fragment = ((VideoActionHandler) this.adapter.selectionListener).fragment;
        // Start the selection action mode on the first long press
        if (VideoListFragment.actionMode == null && fragment.getActivity() != null) {
            // A detached fragment has no activity, so no action mode starts. The toggle below
            // still runs.
            VideoListFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle runs on the fragment's static adapter, with position as the index.
        VideoListFragment.adapter.toggleSelection(this.position);
        final int selectedCount = VideoListFragment.adapter.getSelectedCount();
        fragment.count = selectedCount;
        final ActionMode actionMode = VideoListFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                // Example: deselecting the last selected row gives 0 and closes the action mode.
                actionMode.finish();
            } else {
                // One item gets the singular label; more get the plural.
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Items selected", actionMode);
                }
                // invalidate makes the action mode re-prepare its menu for the new count.
                VideoListFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
