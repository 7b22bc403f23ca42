/*
 * Long-press handler that toggles one row in CropOutputFragment's multi-select mode. The adapter's
 * selectionListener leads to the host fragment. The first press starts the fragment's static
 * action mode. The fragment's static adapter then toggles the row, and the resulting selected
 * count is stored on the fragment and passed to AppUtils.appendAndNotify with a singular or plural
 * label. A count of zero finishes the action mode instead.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.CropSelectionListener;
import garteto.mediaactions.CropOutputFragment;

public class SelectItemLongClick4 implements View.OnLongClickListener {
    public final AudioItemListAdapter adapter;
    public final int position;

    public SelectItemLongClick4(final AudioItemListAdapter audioItemListAdapter, final int position) {
        this.adapter = audioItemListAdapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        if (this.adapter.selectionListener == null) {
            // With no listener the press is left unhandled.
            return false;
        }
        this.adapter.selectedItem = this.adapter.items.get(this.position);
        // The selection listener must be a CropSelectionListener; any other type throws
        // ClassCastException here.
        final CropOutputFragment fragment = ((CropSelectionListener) this.adapter.selectionListener).host;
        // Start the selection action mode on the first long press
        if (CropOutputFragment.actionMode == null && fragment.getActivity() != null) {
            // If the fragment is detached, getActivity is null and no action mode starts. The
            // toggle still runs, but the label branch below is skipped.
            CropOutputFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle runs on the fragment's static adapter, not this.adapter, using position as
        // the index.
        CropOutputFragment.adapter.toggleSelection(this.position);
        final int selectedCount = CropOutputFragment.adapter.getSelectedCount();
        fragment.selectedCount = selectedCount;
        final ActionMode actionMode = CropOutputFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                // Example: long-pressing the only selected row toggles it off, the count becomes
                // 0, and the action mode closes rather than showing a zero count.
                actionMode.finish();
            } else {
                // Exactly one item gets the singular label; two or more get the plural.
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                }
                // invalidate makes the action mode re-prepare its menu for the new count.
                CropOutputFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
