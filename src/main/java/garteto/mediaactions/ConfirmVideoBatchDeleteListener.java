/*
 * Handles Yes in VideoListFragment2's batch delete dialog. It copies the checked positions out of
 * the adapter's checkedItems, then removes items from the last collected position to the first.
 * Each file goes to AudioFileLoader.removeFromMediaStore, and an exception on one item does not
 * stop the rest. Afterwards it shows one outcome message, finishes the action mode and picks the
 * list or the empty view from the static videoList.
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
import garteto.videoactions.AudioItemSelectAdapter;

public class ConfirmVideoBatchDeleteListener implements DialogInterface.OnClickListener {
    public final VideoListFragment2 fragment;
    public final ActionMode actionMode;

    public ConfirmVideoBatchDeleteListener(VideoListFragment2 videoListFragment2, ActionMode actionMode) {
        fragment = videoListFragment2;

        this.actionMode = actionMode;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        AudioItemSelectAdapter adapter = VideoListFragment2.videoAdapter;
        // Capacity matches the number of checked entries. The loop below has an empty body and
        // advances only by the index collectKeyAt returns, so it ends once that value reaches
        // checkedItems.size().
        ArrayList<Integer> selectedIndexes = new ArrayList<>(adapter.checkedItems.size());
        // collects the selected positions
        for (int i = 0; i < adapter.checkedItems.size(); i = AppUtils.collectKeyAt(adapter.checkedItems, i, selectedIndexes, i, 1)) {
        }

        // delete from the end so earlier positions stay valid
        boolean failed = false;
        // Example: collected positions [0, 4] remove item 4 first, so item 0 is still at index 0
        // when its turn comes.
        for (int i = selectedIndexes.size() - 1; i >= 0; i--) {
            AudioItemSelectAdapter videoAdapter = VideoListFragment2.videoAdapter;
            int pos = selectedIndexes.get(i);
            try {
                if (videoAdapter.items.size() > 0) {
                    // The file is built from the item's artist value, and String.valueOf gives
                    // "null" for a null value.
                    String filename = String.valueOf(videoAdapter.items.get(pos).artist);
                    File file = new File(filename);
                    // Removal happens before the store call, so if that call throws, the row is
                    // already gone and the run counts as failed.
                    videoAdapter.items.remove(pos);
                    AudioFileLoader.removeFromMediaStore(videoAdapter.context, file);
                    videoAdapter.selectedPosition = -1;
                    int itemCount = videoAdapter.getItemCount();
                    // Rows from pos onward are rebound since their indexes moved down by one.
                    videoAdapter.notifyItemRangeChanged(pos, itemCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }

        VideoListFragment2.videoAdapter.notifyDataSetChanged();
        // Read after the removals: a count below 2 picks the singular message unless a failure
        // occurred.
        fragment.selectedCount = VideoListFragment2.videoAdapter.getSelectedCount();

        if (failed) {
            // Shows a Snackbar on the root view, or a short Toast when that view is null.
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
        }else if (fragment.selectedCount<2) {
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }else{
            View view = fragment.rootView;
            if(view!= null) Snackbar.make(view, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        // Finishing the mode runs VideoActionCallback.onDestroyActionMode, which clears
        // checkedItems.
        actionMode.finish();
        dialog.cancel();
        if (VideoListFragment2.videoList.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
