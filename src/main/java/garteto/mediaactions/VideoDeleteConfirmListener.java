/*
 * Handles the Yes button of VideoListFragment's multi-select delete dialog. It gathers the
 * selected positions from the static adapter and goes through them from the last. Each item is
 * removed from the list and its file is passed to AudioFileLoader.removeFromMediaStore. It then
 * picks a message, finishes the action mode and sets the empty view from VideoListFragment.videos.
 * It depends on populateList having set the static adapter.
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
import garteto.videoactions.AudioListAdapterTwo;

public class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose count, rootView, context and emptyView are used after deleting.
     */
    public final VideoListFragment fragment;
    /**
     * Mode passed in from onActionItemClicked and finished after deletion.
     */
    public final ActionMode actionMode;

    public VideoDeleteConfirmListener(VideoListFragment fragment, ActionMode actionMode) {
        this.fragment = fragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapterTwo adapter = VideoListFragment.adapter;
        // Gather the selected positions, then delete from the last one so earlier positions stay valid
        ArrayList list = new ArrayList<>(adapter.selectedItems.size());
        // The body is empty because collectKeyAt's return value is assigned to i. That call fills
        // list and advances the loop in one step.
        for (int i = 0; i < adapter.selectedItems.size(); i = AppUtils.collectKeyAt(adapter.selectedItems, i, list, i, 1)) {
        }
        boolean failed = false;
        // Example: for [2, 3] collected, index 3 goes first. Doing index 2 first would move the
        // item at 3 to 2, and the next step would hit the wrong row.
        for (int i = list.size() - 1; i >= 0; i--) {
            AudioListAdapterTwo current = VideoListFragment.adapter;
            int position = (Integer) list.get(i);
            try {
                // An index past the end of a non-empty list throws at get. The catch below counts
                // it as a failure.
                if (current.items.size() > 0) {
                    // The path given to File is the item's artist value, turned to text by
                    // String.valueOf.
                    String path = String.valueOf(current.items.get(position).artist);
                    File file = new File(path);
                    // The item is taken out of the list before the store call, so it disappears
                    // from the view even if that call throws.
                    current.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(current.context, file);
                    // Reset to -1, a value no row has, so no selection mark stays after the shift.
                    current.selectedPosition = -1;
                    int itemCount = current.getItemCount();
                    current.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The loop continues, so later positions are still handled.
                failed = true;
            }
        }
        // A full refresh after the per-row range updates.
        VideoListFragment.adapter.notifyDataSetChanged();
        // This is read before actionMode.finish() triggers onDestroyActionMode, which clears
        // selectedItems.
        fragment.count = VideoListFragment.adapter.getSelectedCount();
        // A failure message comes first. Otherwise a count under 2 picks singular text, e.g. 1
        // gives "Video Removed", 4 gives "Videos Removed". A Toast on the context stands in when
        // rootView is null.
        if (failed) {
            if (fragment.rootView != null)
                Snackbar.make(fragment.rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            else
                Toast.makeText(fragment.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
        } else if (fragment.count < 2) {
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
        // Finishing runs onDestroyActionMode, which clears selectedItems and sets the static
        // actionMode to null.
        actionMode.finish();
        dialog.cancel();
        // The empty view follows the static videos list size.
        if (VideoListFragment.videos.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
