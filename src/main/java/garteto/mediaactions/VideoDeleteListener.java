/*
 * Confirms a single deletion for VideoListFragment2 through its static videoAdapter. It removes
 * the row at the stored position and passes a file built from that row to
 * AudioFileLoader.removeFromMediaStore. It then shows a Snackbar or a Toast, closes the dialog,
 * and toggles the empty view based on the list given at construction.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioItemSelectAdapter;

public class VideoDeleteListener implements DialogInterface.OnClickListener {

    public final int position;
    public final List files;
    public final VideoListFragment2 fragment;

    public VideoDeleteListener(VideoListFragment2 fragment,int position, List files){
        this.fragment = fragment;
        this.position = position;
        this.files = files;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioItemSelectAdapter adapter = VideoListFragment2.videoAdapter;
        // The row is read and removed only when the adapter holds at least one item.
        if (adapter.items.size() > 0) {
            // The file passed to removeFromMediaStore is built from the row's artist value.
            String path = String.valueOf(adapter.items.get(position).artist);
            File file = new File(path);
            // The row is taken out of the list before the file is deleted, and selectedPosition -1
            // means no row is marked as current.
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.selectedPosition = -1;
            int count = adapter.getItemCount();
            // Rows from position onward are rebound; for example, removing row 0 of 3 leaves a
            // count of 2 and refreshes rows 0 and 1.
            adapter.notifyItemRangeChanged(position, count);
        }
        if(fragment.rootView != null){
            Snackbar.make(fragment.rootView,"Video Removed from Storage",Snackbar.LENGTH_LONG).show();
        }else{
            Toast.makeText(fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        VideoListFragment2.videoAdapter.notifyDataSetChanged();
        // The empty view follows the files list passed to the constructor, not the adapter's
        // items.
        if (files.size() < 1) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
