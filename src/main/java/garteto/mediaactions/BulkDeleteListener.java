/*
 * Confirms a bulk delete from the action-mode dialog. It collects the selected positions from the
 * shared adapter and removes each row, passing its file to AudioFileLoader.removeFromMediaStore.
 * It reports failure, or a singular or plural success message, and then finishes the action mode.
 * Last, it updates the empty view from the static audioFiles.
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
import garteto.videoactions.AudioAdapter;

public class BulkDeleteListener implements DialogInterface.OnClickListener {

    public final ActionMode actionMode;
    public final AudioListFragment2 fragment;

    public BulkDeleteListener(AudioListFragment2 fragment, ActionMode actionMode) {
        this.fragment = fragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioAdapter adapter = AudioListFragment2.adapter;
        // positions is sized to the selection count, so it can hold every selected index without
        // growing.
        ArrayList<Integer> positions = new ArrayList<>(adapter.selectedItems.size());
        // gathers the positions of the selected items
        for (int i = 0; i < adapter.selectedItems.size(); i = AppUtils.collectKeyAt(adapter.selectedItems, i, positions, i, 1)) {}
        boolean failed = false;
        // Walks positions from the last entry back to the first. If positions is ascending, each
        // removal leaves the smaller indices still to be handled unchanged: with 1 and 3 selected,
        // row 3 goes first, then row 1. Going forward would shift the old row 3 to index 2.
        for (int i = positions.size() - 1; i >= 0; i--) {
            AudioAdapter current = AudioListFragment2.adapter;
            int position = positions.get(i);
            // Each deletion has its own try, so one failing row only sets failed and the remaining
            // rows are still processed.
            try {
                if (current.items.size() > 0) {
                    String path = String.valueOf(current.items.get(position).path);
                    File file = new File(path);
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    current.lastTouchedPosition = -1;
                    int count = current.getItemCount();
                    current.notifyItemRangeChanged(position, count);
                }
            } catch (Exception e) {
                failed = true;
                e.printStackTrace();
            }
        }
        AudioListFragment2.adapter.notifyDataSetChanged();
        // Read before actionMode.finish, because onDestroyActionMode clears selectedItems; with
        // three rows selected this stays 3 and gives the plural message.
        fragment.selectedCount = AudioListFragment2.adapter.getSelectedCount();
        // A failure message takes priority over both success messages.
        if (failed) {
            if (fragment.rootView != null) {
                Snackbar.make(fragment.rootView, "Some audio could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Some audio could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (fragment.selectedCount < 2) {
            if (fragment.rootView != null) {
                Snackbar.make(fragment.rootView, "Audio Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (fragment.rootView != null) {
                Snackbar.make(fragment.rootView, "Audios Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Audios Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }

        // Finishing the mode runs onDestroyActionMode, which clears the selection, refreshes the
        // adapter and nulls the static actionMode.
        actionMode.finish();
        dialog.cancel();
        if (AudioListFragment2.audioFiles.size() < 1) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

}
