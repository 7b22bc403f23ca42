/*
 * Deletes every selected video from BlurMaskFragment's shared static adapter once the user
 * confirms. The selected positions are gathered into a local list. For each position, the item is
 * removed, its file is passed to AudioFileLoader.removeFromMediaStore, and the rows after it are
 * rebound. An exception on one item is caught so that the rest are still tried. A single message
 * then reports a failure, one removal or several, after which the selection mode is finished, the
 * dialog cancelled and the empty view toggled from the static videoList.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;

import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import androidx.appcompat.view.ActionMode;
import garteto.videoactions.VideoAdapter;

public class DeleteVideosListener implements DialogInterface.OnClickListener {
    /**
     * Holds the selection ActionMode that was passed in; it is finished after the deletions.
     */
    public final ActionMode adapter;
    public final BlurMaskFragment host;

    public DeleteVideosListener(BlurMaskFragment fragment, ActionMode selectionMode) {
        this.host = fragment;
        this.adapter = selectionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlurMaskFragment fragment = this.host;
        VideoAdapter aDapter = BlurMaskFragment.adapter;
        // copy the selected positions, then delete them from the last one down
        ArrayList list = new ArrayList<>(aDapter.selectedItems.size());
        // The loop body is empty: list is filled only through collectKeyAt. Its return value
        // becomes the next index, so the loop stops once that value reaches selectedItems.size().
        for (int i = 0; i < aDapter.selectedItems.size(); i = AppUtils.collectKeyAt(aDapter.selectedItems, i, list, i, 1)) {}
        boolean failed = false;
        // If the positions are ascending, going backward keeps the ones not yet removed valid. For
        // [1, 3], removing 3 first leaves item 1 in place, while removing 1 first would move the
        // item at 3 to 2.
        for (int i = list.size() - 1; i >= 0; i--) {
            VideoAdapter current = BlurMaskFragment.adapter;
            int position = (Integer) list.get(i);
            try {
                if (current.items.size() > 0) {
                    String path = String.valueOf(current.items.get(position).artist);
                    File file = new File(path);
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    current.lastTouchedPosition = -1;
                    int itemCount = current.getItemCount();
                    current.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only recorded; the loop goes on with the next position.
                failed = true;
            }
        }

        BlurMaskFragment.adapter.notifyDataSetChanged();
        // Read after the removals. Fewer than 2 picks the singular message, so a count of 0 or 1
        // both say "Video".
        fragment.count = BlurMaskFragment.adapter.getSelectedCount();
        if (failed) {
            View rootView = fragment.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (fragment.count < 2) {
            View rootView = fragment.rootView;
            if (rootView != null) {
                // The toast is used only when there is no root view.
                Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            View rootView = fragment.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(fragment.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }
        this.adapter.finish();
        dialog.cancel();
        if (BlurMaskFragment.videoList.size() < 1) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
