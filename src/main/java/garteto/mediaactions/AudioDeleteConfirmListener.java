/*
 * Handles the Yes button of the audio-merge delete dialog. It reads the selected positions from
 * the static AudioMergeFragment.adapter and walks them backwards. For each one it removes the item
 * from the adapter's list and passes its file to AudioFileLoader.removeFromMediaStore. It then
 * picks a message, finishes the action mode and sets the empty view. It depends on populateList
 * having set the static adapter and audios first.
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
import garteto.videoactions.AudioListAdapter2;

public class AudioDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose count, rootView, context and emptyView are read or written once the deletions
     * are done.
     */
    public final AudioMergeFragment fragment;
    /**
     * The contextual action mode that opened the dialog. It is finished after the deletions.
     */
    public final ActionMode actionMode;

    public AudioDeleteConfirmListener(AudioMergeFragment fragment, ActionMode actionMode) {
        this.fragment = fragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapter2 adapter = AudioMergeFragment.adapter;
        // Gather the selected positions, then delete from the last one so earlier positions stay valid
        ArrayList list = new ArrayList<>(adapter.checkedItems.size());
        // The loop has no body: the value returned by collectKeyAt becomes the next i, so that
        // call alone moves the loop forward.
        for (int i = 0; i < adapter.checkedItems.size(); i = AppUtils.collectKeyAt(adapter.checkedItems, i, list, i, 1)) {
        }
        boolean failed = false;
        // Example: if the list holds [1, 4], position 4 is removed first and item 1 keeps its
        // index. Going forward would move item 4 to index 3, and the wrong row would be removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            AudioListAdapter2 current = AudioMergeFragment.adapter;
            int position = (Integer) list.get(i);
            try {
                // A position past the end of a non-empty list still throws at get. The catch below
                // handles it and marks the run as failed.
                if (current.items.size() > 0) {
                    // String.valueOf turns a null path into the text "null" instead of throwing.
                    String path = String.valueOf(current.items.get(position).path);
                    File file = new File(path);
                    // The row leaves the list before the store call, so it stays gone from the
                    // view even if that call throws.
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    // -1 lies outside every valid position, so no row keeps the toggled mark.
                    current.lastToggledPosition = -1;
                    int itemCount = current.getItemCount();
                    current.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // One failure does not stop the loop; the remaining positions are still tried.
                failed = true;
            }
        }
        // A full refresh after the per-item range updates, so every row rebinds.
        AudioMergeFragment.adapter.notifyDataSetChanged();
        // This is read before actionMode.finish() below. That call runs onDestroyActionMode, which
        // clears checkedItems.
        fragment.count = AudioMergeFragment.adapter.getSelectedCount();
        // Any failure takes priority. Otherwise a count under 2 picks the singular text: a count
        // of 1 shows "Audio Removed", 3 shows "Audios Removed". A Snackbar needs a view, so a
        // Toast on the context is used when rootView is null.
        if (failed) {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Some audio could not be removed", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Some audio could not be removed", Toast.LENGTH_SHORT).show();
        } else if (fragment.count < 2) {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Audio Removed from Storage", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();
        } else {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Audios Removed from Storage", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Audios Removed from Storage", Toast.LENGTH_SHORT).show();

        }
        // Finishing runs onDestroyActionMode, which clears the checked items, refreshes the list
        // and sets the static actionMode to null.
        actionMode.finish();
        dialog.cancel();
        // Visibility follows the size of the static audios list.
        if (AudioMergeFragment.audios.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
