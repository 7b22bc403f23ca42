/*
 * Confirm handler for deleting one video in VideoJoinFragment. It removes the item at the stored
 * position from the static adapter's list and its media-store entry, then reports the removal.
 * Next it closes the dialog and rebinds the whole list. Last, it shows or hides the empty view by
 * the size of the list given to the constructor.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.videoactions.AudioListAdapter4;
import garteto.media.AudioFileLoader;

public class DeleteVideoConfirmListener implements DialogInterface.OnClickListener {
    public final VideoJoinFragment fragment;
    public final int position;
    public final List items;

    public DeleteVideoConfirmListener(VideoJoinFragment fragment, int position, List items) {
        this.fragment = fragment;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioListAdapter4 adapter = VideoJoinFragment.adapter;
        int position = this.position;
        // When the list is empty, removal is skipped, yet the removed message is still shown.
        if (adapter.items.size() > 0) {
            String path = String.valueOf(adapter.items.get(position).artist);
            File file = new File(path);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.selectedPosition = -1;
            int itemCount = adapter.getItemCount();
            // Rebinds from the removed position onward because later rows have shifted up by one.
            adapter.notifyItemRangeChanged(position, itemCount);
        }

        VideoJoinFragment fragment = this.fragment;
        // Snackbar needs a view, so a Toast is used when the root view is null.
        View rootView = fragment.rootView;
        if (rootView != null) {
            Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        VideoJoinFragment.adapter.notifyDataSetChanged();
        // Checked after removal, on the list passed in rather than on the adapter's own list.
        if (items.size() < 1) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.fragment.emptyView.setVisibility(View.GONE);
        }


    }


}
