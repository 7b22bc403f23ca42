/*
 * Deletes the video at one fixed position from VideoListFragment's static adapter once the user
 * confirms. The file is passed to AudioFileLoader.removeFromMediaStore, a removal message is
 * shown, and the empty view follows the list given at construction.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapterTwo;

public class SingleVideoDeleteListener implements DialogInterface.OnClickListener {
    public final VideoListFragment fragment;
    /**
     * Row index captured when the dialog was built. It is not re-checked against later list
     * changes.
     */
    public final int position;
    /**
     * List whose size decides the empty view after the removal.
     */
    public final List videos;

    public SingleVideoDeleteListener(VideoListFragment fragment, int motionPosition, List videos) {
        this.fragment = fragment;
        this.position = motionPosition;
        this.videos = videos;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        AudioListAdapterTwo adapter = VideoListFragment.adapter;
        int position = this.position;
        // There is no try/catch here, so an out-of-range position throws out of onClick before the
        // message and dialog steps run.
        if (adapter.items.size() > 0) {
            // The file path comes from the item's artist value, turned to text by String.valueOf.
            String path = String.valueOf(adapter.items.get(position).artist);
            File file = new File(path);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            // -1 matches no row, so the selection mark is dropped.
            adapter.selectedPosition = -1;
            int itemCount = adapter.getItemCount();
            adapter.notifyItemRangeChanged(position, itemCount);
        }
        // Always the singular text, since this path removes exactly one item.
        if (fragment.rootView != null)
            Snackbar.make(fragment.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        else
            Toast.makeText(fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();

        dialog.cancel();
        // A full refresh after the range update, so every row rebinds.
        VideoListFragment.adapter.notifyDataSetChanged();
        if (videos.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
