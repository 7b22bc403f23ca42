/*
 * Handles Yes in AudioListFragment's batch delete dialog. It reads the selected positions from the
 * static adapter and removes each item from the adapter list. Each item's file goes to
 * AudioFileLoader.removeFromMediaStore, and an exception on one item does not stop the rest.
 * Afterwards it shows one message, finishes the action mode and switches between the list and the
 * empty view.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import androidx.appcompat.view.ActionMode;
import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapter5;

public class ConfirmAudioBatchDeleteListener implements DialogInterface.OnClickListener {
    public final AudioListFragment fragment;
    public final ActionMode actionMode;

    public ConfirmAudioBatchDeleteListener(AudioListFragment fragment, ActionMode actionMode) {
        this.fragment = fragment;

        this.actionMode = actionMode;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        List<Integer> selectedIndexes = AudioListFragment.audioAdapter.getSelectedItems();

        // delete from the end so earlier positions stay valid
        boolean failed = false;
        // Example: with selected positions [1, 3] in that order, item 3 goes first, then item 1;
        // in the other order, item 3 would already have shifted to index 2.
        for (int i = selectedIndexes.size() - 1; i >= 0; i--) {
            AudioListAdapter5 adapter = AudioListFragment.audioAdapter;
            int pos = selectedIndexes.get(i);
            try {
                if (adapter.audioItems.size() > 0) {
                    String filename = String.valueOf(adapter.audioItems.get(pos).path);
                    File file = new File(filename);
                    // The item leaves the adapter list before the store call, so if
                    // removeFromMediaStore throws, the row is already gone and the run counts as
                    // failed.
                    adapter.audioItems.remove(pos);
                    AudioFileLoader.removeFromMediaStore(adapter.context, file);
                    adapter.selectedPosition = -1;
                    int itemCount = adapter.getItemCount();
                    // Rows from pos to the end are rebound because their indexes shifted down by
                    // one.
                    adapter.notifyItemRangeChanged(pos, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }

        // A full refresh follows the per-item range updates so every row matches the final list.
        AudioListFragment.audioAdapter.notifyDataSetChanged();

        // Read after the removals; any failure takes precedence, otherwise a count below 2 picks
        // the singular message.
        fragment.selectedCount = AudioListFragment.audioAdapter.getSelectedCount();

        if (failed) {
            // Shows a Snackbar on the fragment's root view, or a short Toast when that view is
            // null.
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Some audio could not be removed", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Some audio could not be removed", Toast.LENGTH_SHORT).show();
        }else if (fragment.selectedCount<2) {
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Audio Removed from Storage", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();
        }else{
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Audios Removed from Storage", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Audios Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        // Finishing the mode runs AudioActionCallback.onDestroyActionMode, which clears the
        // selection and rebinds the rows.
        actionMode.finish();
        dialog.cancel();
        // The static audioList decides the empty view, not the adapter's own item list.
        if (AudioListFragment.audioList.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
