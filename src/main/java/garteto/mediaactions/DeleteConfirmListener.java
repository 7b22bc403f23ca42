/*
 * Confirm handler for bulk deletion in CropOutputFragment. It gathers the checked positions from
 * the static adapter, then removes each item from the list and its media-store entry, last
 * position first. An exception on one item is caught and sets a flag, so the rest still run and a
 * single failure message replaces the success message. It then ends the action mode, closes the
 * dialog and shows or hides the empty-state layout.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

import garteto.videoactions.AudioItemListAdapter;
import garteto.media.AudioFileLoader;
import garteto.utils.AppUtils;
import androidx.appcompat.view.ActionMode;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CropOutputFragment fragment;
    public final ActionMode actionMode;

    public DeleteConfirmListener(CropOutputFragment fragment, ActionMode actionMode) {
        this.fragment = fragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioItemListAdapter adapter = CropOutputFragment.adapter;
        // Presized to the number of checked entries.
        ArrayList selectedPositions = new ArrayList<>(adapter.checkedItems.size());
        // The loop body is empty. AppUtils.collectKeyAt, run as the update step, collects each
        // selected position and yields the next index.
        for (int i = 0; i < adapter.checkedItems.size(); i = AppUtils.collectKeyAt(adapter.checkedItems, i, selectedPositions, i, 1)) {
        }
        // remove from the end so earlier positions stay valid
        boolean failed = false;
        // With positions 2 and 5 checked, removing 5 first leaves index 2 pointing at the same
        // item; the reverse order would have moved the old item 5 to index 4.
        for (int i = selectedPositions.size() - 1; i >= 0; i--) {
            AudioItemListAdapter current = CropOutputFragment.adapter;
            // Entries are read back as Integer positions.
            int position = (Integer) selectedPositions.get(i);
            try {
                // An empty list skips the removal; the item's artist field holds the file path
                // handed to the media store.
                if (current.items.size() > 0) {
                    String path = String.valueOf(current.items.get(position).artist);
                    File file = new File(path);
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    current.selectedPosition = -1;
                    int itemCount = current.getItemCount();
                    // Rebinds from the removed position onward because the later rows have shifted
                    // up by one.
                    current.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }

        CropOutputFragment.adapter.notifyDataSetChanged();
        // The count is taken after the removals. Below 2 the singular message is chosen, otherwise
        // the plural one.
        fragment.selectedCount = CropOutputFragment.adapter.getSelectedCount();
        CropOutputFragment owner = fragment;
        if (failed) {
            // Snackbar needs a view to attach to, so a Toast is used when the root view is null.
            View rootView = owner.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (owner.selectedCount < 2) {
            View rootView = owner.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            View rootView = owner.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }

        // Ends the contextual mode before the dialog is closed.
        actionMode.finish();
        dialog.cancel();
        // The empty state follows the static videos list of CropOutputFragment.
        if (CropOutputFragment.videos.size() < 1) {
            fragment.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.noVideoLayout.setVisibility(View.GONE);
        }
    }
}
