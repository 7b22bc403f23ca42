/*
 * Deletes every selected video of BoomerangListFragment when the confirm button is pressed,
 * working on the fragment's static videoAdapter. The selected positions are first copied into a
 * list through AppUtils.collectKeyAt. They are then removed from the adapter and the media store,
 * starting from the last collected position. Each removal is wrapped separately, so one failure
 * does not stop the rest. Afterwards a single message is chosen, the action mode is finished, the
 * dialog cancelled, and the no-video layout toggled by videoList's size.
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
import garteto.videoactions.AudioListAdapter3;

public class DeleteVideosListener2 implements DialogInterface.OnClickListener {
    public final BoomerangListFragment owner;
    /**
     * The action mode of the multi-select list; it is finished once the deletions are done.
     */
    public final ActionMode callback;

    public DeleteVideosListener2(BoomerangListFragment owner, ActionMode callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapter3 videoAdapter = BoomerangListFragment.videoAdapter;
        // Collect the positions of all selected items
        ArrayList selectedItems = new ArrayList<>(videoAdapter.selectedItems.size());
        // The loop index comes from AppUtils.collectKeyAt's return value, so the body is empty.
        for (int i = 0; i < videoAdapter.selectedItems.size(); i = AppUtils.collectKeyAt(videoAdapter.selectedItems, i, selectedItems, i, 1)) {
        }
        // Remove the selected items, last first
        boolean failed = false;
        // Going from the end keeps earlier indices valid when positions are ascending: deleting 2
        // before 5 would shift the item at 5 down to 4.
        for (int i = selectedItems.size() - 1; i >= 0 ; i--) {
            AudioListAdapter3 adapter = BoomerangListFragment.videoAdapter;
            // The raw list holds boxed positions, so each one is cast back to Integer and unboxed
            // for indexing.
            int position = (Integer) selectedItems.get(i);
            // Any exception from one removal, such as a stale index, is printed and flagged, and
            // the loop carries on with the next position.
            try {
                // The non-empty check does not bound position; an out-of-range value fails inside
                // get and is caught below.
                if (adapter.items.size() > 0) {
                    String path = String.valueOf(adapter.items.get(position).artist);
                    File file = new File(path);
                    adapter.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(adapter.context, file);
                    // Each removal renumbers later rows, so the active marker is cleared every
                    // time.
                    adapter.activePosition = -1;
                    int count = adapter.getItemCount();
                    adapter.notifyItemRangeChanged(position, count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }
        // Refresh the list
        BoomerangListFragment.videoAdapter.notifyDataSetChanged();
        // The count read here selects the wording below: below 2 gives the singular message, 2 or
        // more the plural one.
        this.owner.videoCount = BoomerangListFragment.videoAdapter.getSelectedCount();
        BoomerangListFragment owner = this.owner;
        // A failure message takes precedence over the counts, even if most items were removed.
        if (failed) {
            View rootView = owner.rootView;
            if (rootView != null) {
                Snackbar.make(rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (owner.videoCount<2) {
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
        // Ending the action mode before cancelling the dialog leaves the list out of selection
        // mode.
        callback.finish();
        dialog.cancel();
        // The no-video layout follows the static videoList, not adapter.items; it is shown only
        // when videoList is empty.
        if (BoomerangListFragment.videoList.size()<1) {
            this.owner.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            this.owner.noVideoLayout.setVisibility(View.GONE);
        }
    }
}
