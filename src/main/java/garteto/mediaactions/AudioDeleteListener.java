/*
 * Confirms a single audio deletion from a dialog's positive button. It removes the row at the
 * stored position from the shared static adapter of AudioListFragment2 and passes the file to
 * AudioFileLoader.removeFromMediaStore. It then reports the result through a Snackbar when the
 * fragment has a root view, or a Toast otherwise. Finally it closes the dialog and shows or hides
 * the empty view based on the list given at construction.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioAdapter;

public class AudioDeleteListener implements DialogInterface.OnClickListener {

    public final int position;
    public final List files;
    public final AudioListFragment2 fragment;

    public AudioDeleteListener(AudioListFragment2 fragment, int position, List files) {
        this.fragment = fragment;
        this.position = position;
        this.files = files;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioAdapter adapter = AudioListFragment2.adapter;
        // The row is read and removed only when the adapter holds at least one item.
        if (adapter.items.size() > 0) {
            String path = String.valueOf(adapter.items.get(position).path);
            File file = new File(path);
            // The row is taken out of the list before the file is deleted, and lastTouchedPosition -1
            // means no row is marked as current.
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            adapter.lastTouchedPosition = -1;
            int count = adapter.getItemCount();
            // Rows from position onward are rebound so their shifted positions are redrawn; for
            // example, after removing row 2 of 5, getItemCount is 4 and rows 2 onward refresh.
            adapter.notifyItemRangeChanged(position, count);
        }

        if (fragment.rootView != null) {
            Snackbar.make(fragment.rootView, "Audio Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.context, "Audio Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();

        AudioListFragment2.adapter.notifyDataSetChanged();
        // The empty view follows the files list passed to the constructor, not adapter.items, so
        // it reflects whatever that list holds after the removal.
        if (files.size() < 1) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
