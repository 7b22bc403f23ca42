/*
 * Deletes a single row of MirrorVideoFragment's static adapter once the dialog is confirmed: it
 * drops the item at position from adapter.items and its file from the media store, shows a
 * message, closes the dialog and toggles the no-video layout.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.model.MediaFileDetails;
import garteto.videoactions.AudioListAdapter32;

public class DeleteSingleVideoListener implements DialogInterface.OnClickListener {

    public final MirrorVideoFragment __instance;
    public final int position;
    public final List<MediaFileDetails> audioItems;
    public DeleteSingleVideoListener(MirrorVideoFragment __instance, int position, List<MediaFileDetails> audioItems) {
        this.__instance = __instance;
        this.position = position;
        this.audioItems = audioItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        AudioListAdapter32 adapter = MirrorVideoFragment.adapter;
        // position must be a valid index into adapter.items, since get and remove here are not
        // wrapped in a catch.
        if (adapter.items.size() > 0) {
            String filePath = String.valueOf(adapter.items.get(position).artist);
            File file = new File(filePath);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.activePosition = -1;
            int itemCount = adapter.getItemCount();
            // Rebinds the rows from position to the end, whose indexes moved down by one.
            adapter.notifyItemRangeChanged(position, itemCount);
        }
        // Without rootView for a Snackbar, a Toast is used.
        if (__instance.rootView != null) {
            Snackbar.make(__instance.rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(__instance.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        MirrorVideoFragment.adapter.notifyDataSetChanged();
        // The layout follows audioItems, the list handed to the constructor.
        if (audioItems.size() < 1) {
            __instance.noVideoLayout.setVisibility(View.VISIBLE);
        } else {
            __instance.noVideoLayout.setVisibility(View.GONE);
        }
    }
}
