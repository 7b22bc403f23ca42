/*
 * Handles the Yes button of the delete dialog for RotateVideoFragment's list. It reads the
 * selected positions from the static adapter's selectedItems and goes through them backwards. Each
 * item is removed from the adapter's list and its file is passed to
 * AudioFileLoader.removeFromMediaStore. It then shows a message, finishes the action mode and sets
 * the empty view from RotateVideoFragment.videoList. Both static fields must be set before this
 * runs.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapterFour;

public class FolderVideoDeleteConfirm implements DialogInterface.OnClickListener {
    /**
     * Fragment whose itemCount, rootView, context and emptyView are used after deleting.
     */
    public final RotateVideoFragment fragment;
    /**
     * Mode that opened the dialog, finished once all positions are handled.
     */
    public final ActionMode actionMode;

    public FolderVideoDeleteConfirm(RotateVideoFragment fragment, ActionMode actionMode) {
        this.fragment = fragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapterFour adapter = RotateVideoFragment.adapter;
        // Gather the selected positions, then delete from the last one so earlier positions stay valid
        ArrayList list = new ArrayList<>(adapter.selectedItems.size());
        // The loop body is empty: collectKeyAt's return value is assigned to i, so that call both
        // fills list and advances the loop.
        for (int i = 0; i < adapter.selectedItems.size(); i = AppUtils.collectKeyAt(adapter.selectedItems, i, list, i, 1)) {
        }
        boolean failed = false;
        // Example: with [0, 2] collected, index 2 is removed first, so index 0 still points at the
        // same item.
        for (int i = list.size() - 1; i >= 0; i--) {
            AudioListAdapterFour current = RotateVideoFragment.adapter;
            int position = (Integer) list.get(i);
            try {
                // A position beyond the end still throws at get. The catch records that as a
                // failure.
                if (current.items.size() > 0) {
                    // The path passed to File is the item's artist value, turned to text by
                    // String.valueOf (null becomes "null").
                    String path = String.valueOf(current.items.get(position).artist);
                    File file = new File(path);
                    // Removed from the list before the store call, so the row is gone from the
                    // view even if that call throws.
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    // -1 matches no row, so no stale selection highlight stays after the list
                    // shifts.
                    current.selectedPosition = -1;
                    int itemCount = current.getItemCount();
                    current.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The loop carries on, so one bad position does not block the others.
                failed = true;
            }
        }
        // Full refresh after the partial range updates, so every row rebinds.
        RotateVideoFragment.adapter.notifyDataSetChanged();
        // This runs before actionMode.finish(), whose destroy callback clears selectedItems.
        fragment.itemCount = RotateVideoFragment.adapter.getSelectedCount();
        // A failure message takes priority. Otherwise a count below 2 gives singular text, e.g. 1
        // shows "Video Removed", 5 shows "Videos Removed". A Toast replaces the Snackbar when
        // there is no rootView to attach it to.
        if (failed) {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
        } else if (fragment.itemCount < 2) {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        } else {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();

        }
        // Closing the mode runs its destroy callback, which clears the selection.
        actionMode.finish();
        dialog.cancel();
        // The empty view depends on RotateVideoFragment.videoList, not on the adapter's count.
        if (RotateVideoFragment.videoList.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);

    }
}
