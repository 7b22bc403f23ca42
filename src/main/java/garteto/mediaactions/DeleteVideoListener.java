/*
 * Handles the confirm button for deleting one video from CropOutputFragment's list. It removes the
 * item at the stored index from the shared static adapter, passes its file to
 * AudioFileLoader.removeFromMediaStore, and reports the removal. The report is a Snackbar on the
 * fragment's root view, or a Toast when that view is null. It then toggles the empty-list layout.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioItemListAdapter;

public class DeleteVideoListener implements DialogInterface.OnClickListener {
    public final CropOutputFragment activity;
    public final int index;
    public final List videos;

    public DeleteVideoListener(CropOutputFragment cropOutputFragment, int i, List list) {
        this.activity = cropOutputFragment;
        this.index = i;
        this.videos = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioItemListAdapter adapter = CropOutputFragment.adapter;
        int position = this.index;
        // With an empty item list nothing is removed, but the removal message below is still
        // shown.
        if (adapter.items.size() > 0) {
            // The item's artist field is used as the file path.
            String audioName = String.valueOf(adapter.items.get(position).artist);
            File file = new File(audioName);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.selectedPosition = -1;
            int sizeAfter = adapter.getItemCount();
            // Rebinds the rows from the removed position onward. With 5 items and index 2 removed,
            // this passes (2, 4).
            adapter.notifyItemRangeChanged(position, sizeAfter);
        }
        View rootView = this.activity.rootView;
        if (rootView != null) {
            Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        CropOutputFragment.adapter.notifyDataSetChanged();
        // Visibility follows the videos list given to the constructor, not adapter.items.
        if (this.videos.size() < 1) {
            this.activity.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.noVideoLayout.setVisibility(View.GONE);
        }
    }
}
