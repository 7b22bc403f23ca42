/*
 * Deletes every selected video in the mirror list after the user confirms. Selected positions are
 * first copied into a list, then removed from the adapter from the last entry to the first, each
 * file's entry being removed through AudioFileLoader. An exception on any item is caught and
 * switches the final message to a partial-failure one. Last, the action mode is finished and the
 * empty-state layout is set from the static mirrorVideos list.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.view.ActionMode;
import garteto.media.AudioFileLoader;
import garteto.utils.AppUtils;
import garteto.videoactions.AudioListAdapter32;

public class MirrorDeleteConfirmListener implements OnClickListener {
    public final MirrorVideoFragment owner;
    public final ActionMode item;

    public MirrorDeleteConfirmListener(MirrorVideoFragment owner, ActionMode item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapter32 adapter = owner.adapter;
        // Positions are copied out before any removal, sized to the selection count.
        ArrayList<Integer> positionsToRemove = new ArrayList<>(adapter.selectedItems.size());
        // the helper stores the selected position at this index and returns the next index
        for (int i2 = 0; i2 < adapter.selectedItems.size(); i2 = AppUtils.collectKeyAt(adapter.selectedItems, i2, positionsToRemove, i2, 1)) {
        }
        boolean failed = false;
        // Walks from the end: with ascending positions such as 1 and 3, removing 3 first leaves 1
        // pointing at the same item, whereas removing 1 first would shift the old 3 to 2.
        int i = positionsToRemove.size() - 1;
        while (i >= 0) {
            // The adapter is re-read from owner on every step.
            adapter = owner.adapter;
            int position = ((Integer) positionsToRemove.get(i)).intValue();
            try {
                if (adapter.items.size() > 0) {
                    File file = new File(String.valueOf(adapter.items.get(position).album));
                    adapter.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(adapter.context, file);
                    adapter.activePosition = -1;
                    int itemCount = adapter.getItemCount();
                    adapter.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            i--;
        }
        owner.adapter.notifyDataSetChanged();
        // The selected count after removal picks the message: below 2 gives the singular text,
        // e.g. 1 shows "Video Removed", 3 shows "Videos Removed".
        owner.lastPosition = owner.adapter.getSelectedCount();
        // A failure outranks both success messages.
        if (failed) {
            if (owner.rootView != null) {
                Snackbar.make(owner.rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (owner.lastPosition < 2) {
            if (owner.rootView != null) {
                Snackbar.make(owner.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else if (owner.rootView != null) {
            Snackbar.make(owner.rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(owner.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        // The mode is finished before the dialog is closed.
        item.finish();
        dialog.cancel();
        // Emptiness is read from the static mirrorVideos list, not from the adapter's items (0 is
        // VISIBLE, 8 is GONE).
        if (MirrorVideoFragment.mirrorVideos.size() < 1) {
            owner.noVideoLayout.setVisibility(0);
        } else {
            owner.noVideoLayout.setVisibility(8);
        }
    }
}
