/*
 * Runs when the user confirms deleting the selected videos in VideoJoinFragment's multi-select
 * mode. It reads the selected positions from the fragment's static adapter, removes each entry
 * from the adapter's list and from the media store, then reports the outcome, ends the action mode
 * and updates the empty view.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapter4;

public class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    public final VideoJoinFragment fragment;
    /**
     * The action mode that is finished after the deletion.
     */
    public final ActionMode actionMode;

    public DeleteConfirmListener2(VideoJoinFragment videoJoinFragment, ActionMode actionMode) {
        this.fragment = videoJoinFragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AudioListAdapter4 adapter = VideoJoinFragment.adapter;
        ArrayList<Integer> positions = new ArrayList<>(adapter.selectedItems.size());
        // collect the positions of all selected items
        for (int index = 0; index < adapter.selectedItems.size(); index = AppUtils.collectKeyAt(adapter.selectedItems, index, positions, index, 1)) {
        }
        // remove from the end so earlier positions stay valid
        boolean failed = false;
        // With positions [1, 4], item 4 is removed first, then item 1.
        for (int index = positions.size() - 1; index >= 0; index--) {
            AudioListAdapter4 listAdapter = VideoJoinFragment.adapter;
            int position = positions.get(index);
            try {
                // Only an empty list is skipped; a position past the end throws, the catch records
                // a failure, and the loop still tries the remaining positions.
                if (listAdapter.items.size() > 0) {
                    // The item's artist field holds the file path here.
                    String path = String.valueOf(listAdapter.items.get(position).artist);
                    File file = new File(path);
                    listAdapter.items.remove(position);
                    // The row is removed first, so a throwing removeFromMediaStore still leaves it
                    // gone and sets failed.
                    AudioFileLoader.removeFromMediaStore(listAdapter.context, file);
                    listAdapter.selectedPosition = -1;
                    int itemCount = listAdapter.getItemCount();
                    // Rebinds rows from the removed position onward so their positions stay
                    // current.
                    listAdapter.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }
        VideoJoinFragment.adapter.notifyDataSetChanged();
        // The count read after the loop picks the message: any failure wins, otherwise fewer than
        // 2 gives the singular text.
        this.fragment.selectedIndex = VideoJoinFragment.adapter.getSelectedCount();
        if (failed) {
            // A Snackbar needs a view, so without rootView a Toast is shown instead.
            if (this.fragment.rootView != null) {
                Snackbar.make(this.fragment.rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (this.fragment.selectedIndex < 2) {
            if (this.fragment.rootView != null) {
                Snackbar.make(this.fragment.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else if (this.fragment.rootView != null) {
            Snackbar.make(this.fragment.rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.fragment.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        this.actionMode.finish();
        dialogInterface.cancel();
        // The empty view follows the static videos list, not the adapter's item list.
        if (VideoJoinFragment.videos.size() < 1) {
            this.fragment.emptyView.setVisibility(0);
        } else {
            this.fragment.emptyView.setVisibility(8);
        }
    }
}
