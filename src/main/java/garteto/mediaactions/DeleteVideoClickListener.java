/*
 * Positive button of a BlurMaskFragment delete dialog. It takes the row at position out of the
 * static adapter's items and has AudioFileLoader drop that file from MediaStore. It then reports
 * the removal with a Snackbar or a Toast, closes the dialog, refreshes the list, and shows or
 * hides the fragment's empty view according to the size of the list given at construction.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.VideoAdapter;

public class DeleteVideoClickListener implements DialogInterface.OnClickListener {
    public final BlurMaskFragment fragment;
    public final int position;
    public final List videos;

    public DeleteVideoClickListener(BlurMaskFragment fragment, int position, List videos) {
        this.fragment = fragment;
        this.position = position;
        this.videos = videos;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoAdapter videoAdapter = BlurMaskFragment.adapter;
        int pos = this.position;
        if (videoAdapter.items.size() > 0) {
            // The item's artist field serves as the file path here. It is read before the row is
            // removed.
            File file = new File(String.valueOf(videoAdapter.items.get(pos).artist));
            videoAdapter.items.remove(pos);
            AudioFileLoader.removeFromMediaStore(videoAdapter.context, file);
            // -1 clears the adapter's remembered touched row, since the indices after pos have
            // shifted.
            videoAdapter.lastTouchedPosition = -1;
            int count = videoAdapter.getItemCount();
            // Rows are rebound from pos to the item count, so the rows that moved up show their
            // new positions.
            videoAdapter.notifyItemRangeChanged(pos, count);
        }
        // A Snackbar needs a view to attach to. Without rootView, a Toast on the fragment context
        // is shown instead.
        if (this.fragment.rootView != null) {
            Snackbar.make(this.fragment.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        BlurMaskFragment.adapter.notifyDataSetChanged();
        // The check uses the videos list passed in, not adapter.items. 0 is View.VISIBLE and 8 is
        // View.GONE.
        if (this.videos.size() < 1) {
            this.fragment.emptyView.setVisibility(0);
        } else {
            this.fragment.emptyView.setVisibility(8);
        }
    }
}
