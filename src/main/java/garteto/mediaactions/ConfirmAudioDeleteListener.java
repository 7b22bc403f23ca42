/*
 * Handles Yes in a single-file delete dialog. It removes the item at the stored position from the
 * static adapter, passes its file to AudioFileLoader.removeFromMediaStore and reports the result.
 * Unlike the batch version, it works on one fixed position and has no action mode to finish.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapter5;

public class ConfirmAudioDeleteListener implements DialogInterface.OnClickListener {
    public final AudioListFragment fragment;
    public final int position;
    public final List selectedIndexes;
    public ConfirmAudioDeleteListener(AudioListFragment audioListFragment, int position, List selectedIndexes) {
        fragment = audioListFragment;
        this.position = position;
        this.selectedIndexes = selectedIndexes;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        AudioListAdapter5 adapter = AudioListFragment.audioAdapter;
        // Nothing is removed when the adapter list is empty, though the success message below is
        // still shown.
        if (adapter.audioItems.size() > 0) {
            String filename = String.valueOf(adapter.audioItems.get(position).path);
            File file = new File(filename);
            adapter.audioItems.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.selectedPosition = -1;
            int itemCount = adapter.getItemCount();
            // Rows from the removed position onward are rebound because their indexes moved down
            // by one.
            adapter.notifyItemRangeChanged(position, itemCount);
        }

        View view = fragment.rootView;
        // Shows a Snackbar on the root view, or a short Toast when that view is null, then closes
        // the dialog.
        if(view!= null) Snackbar.make(view, "Audio Removed from Storage", Snackbar.LENGTH_LONG).show();else Toast.makeText( fragment.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();dialog.cancel();
        AudioListFragment.audioAdapter.notifyDataSetChanged();

        // The empty view follows the size of the list given to the constructor, not the adapter's
        // items.
        if (selectedIndexes.size() < 1)
            fragment.emptyView.setVisibility(View.VISIBLE);
        else
            fragment.emptyView.setVisibility(View.GONE);
    }
}
