/*
 * Confirms deletion of one audio entry in AudioMergeFragment: it removes the row from the static
 * adapter and the media store, reports the result, and toggles the empty view. The adapter list is
 * changed before the dialog is cancelled and the full refresh runs, so the refresh already sees
 * the shortened list.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapter2;

public class DeleteAudioListener implements DialogInterface.OnClickListener {
    public final AudioMergeFragment owner;
    /**
     * Index into adapter.items captured when the dialog was built; it must still point at the same
     * entry when Yes is pressed.
     */
    public final int position;
    /**
     * Used only at the end to decide whether the empty view is shown.
     */
    public final List items;

    public DeleteAudioListener(AudioMergeFragment owner, int position, List items) {
        this.owner = owner;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Remove Items from FileSystem
        AudioListAdapter2 adapter = AudioMergeFragment.adapter;
        int position = this.position;
        // Only the size is checked, not the index, so position must be below adapter.items.size().
        if (adapter.items.size() > 0) {
            // The entry's artist field is used as the file path; String.valueOf turns a null into
            // the text "null".
            String path = String.valueOf(adapter.items.get(position).artist);
            File file = new File(path);
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            // After a removal every later index shifts down by one, so the toggled position is
            // reset to -1 rather than left pointing at a different row.
            adapter.lastToggledPosition = -1;
            int count = adapter.getItemCount();
            // Rebinds from the removed index onward: with 5 items and position 2, the list drops
            // to 4 and the range covers index 2 with a count of 4.
            adapter.notifyItemRangeChanged(position, count);
        }
        AudioMergeFragment owner = this.owner;
        View rootView = owner.rootView;
        if (rootView != null) {
            Snackbar.make(rootView, "Audio Removed from Storage",
                    Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(owner.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        // Refresh the list
        AudioMergeFragment.adapter.notifyDataSetChanged();
        // Zero remaining items shows the empty view; one or more hides it.
        if (items.size()<1) {
            this.owner.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.owner.emptyView.setVisibility(View.GONE);
        }
    }
}
