/*
 * Confirms deletion of the rows selected in ResizeOutputFragment's static adapter. It copies the
 * selected positions into a list, then removes each row from adapter.items and its file from the
 * media store, from the last collected position back to the first. Afterwards it reports the
 * outcome, ends the action mode, closes the dialog and shows or hides the empty view.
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
import garteto.videoactions.AudioListAdapterThree;
import androidx.appcompat.view.ActionMode;

public class DeleteSelectedVideosListener implements DialogInterface.OnClickListener {

    public final ResizeOutputFragment __instance;
    public final ActionMode actionMode;

    public DeleteSelectedVideosListener(ResizeOutputFragment resizeOutputFragment, ActionMode actionMode) {
        this.__instance = resizeOutputFragment;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapterThree adapter = ResizeOutputFragment.adapter;
        ArrayList<Integer> selectedItems_keys = new ArrayList<Integer>(adapter.selectedItems.size());
        // collects the selected positions
        for (int i = 0; i < adapter.selectedItems.size(); i = AppUtils.collectKeyAt(adapter.selectedItems, i, selectedItems_keys, i, 1)) {
        }

        // The empty loop above does its work in the update step, moving to whatever index
        // collectKeyAt returns.
        final int positionCount = selectedItems_keys.size();
        boolean failed = false;
        // Going backwards means that with ascending keys such as [1, 3], row 3 is removed before
        // row 1, so no removal shifts a row still to be removed.
        for (int i = positionCount-1; i >= 0; i--) {
            AudioListAdapterThree listAdapter = ResizeOutputFragment.adapter;
            int position = selectedItems_keys.get(i);
            try {
                if (listAdapter.items.size() > 0) {
                    // The artist field is used as the file path; String.valueOf turns a null there
                    // into the text "null".
                    String filePath = String.valueOf(listAdapter.items.get(position).artist);
                    File file = new File(filePath);
                    listAdapter.items.remove(position);
                    AudioFileLoader.removeFromMediaStore(listAdapter.context, file);
                    listAdapter.selectedPosition = -1;
                    int itemCount = listAdapter.getItemCount();
                    listAdapter.notifyItemRangeChanged(position, itemCount);
                }
            } catch (Exception e) {
                // Any exception, such as a stale position, is logged and flagged, and the loop
                // goes on with the rest.
                e.printStackTrace();
                failed = true;
            }
        }
        ResizeOutputFragment.adapter.notifyDataSetChanged();

        // Read after the removals, so this is how many rows are still selected; that count picks
        // the singular or plural message.
        __instance.selectedCount = ResizeOutputFragment.adapter.getSelectedCount();
        if (failed) {
            // A Snackbar needs a view to attach to; without rootView a Toast is shown instead.
            if (__instance.rootView != null) {
                Snackbar.make(__instance.rootView, "Some videos could not be removed", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(__instance.context, "Some videos could not be removed", Toast.LENGTH_SHORT).show();
            }
        } else if (__instance.selectedCount < 2) {
            if (__instance.rootView != null) {
                Snackbar.make(__instance.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(__instance.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (__instance.rootView != null) {
                Snackbar.make(__instance.rootView, "Videos Removed from Storage", Snackbar.LENGTH_LONG).show();
            } else {
                Toast.makeText(__instance.context, "Videos Removed from Storage", Toast.LENGTH_SHORT).show();
            }
        }

        actionMode.finish();
        dialog.cancel();

        // The empty view follows the static ResizeOutputFragment.videos list.
        if (ResizeOutputFragment.videos.size() < 1) {
            __instance.emptyView.setVisibility(View.VISIBLE);
        } else {
            __instance.emptyView.setVisibility(View.GONE);
        }
    }
}
