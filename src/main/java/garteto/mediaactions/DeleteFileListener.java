/*
 * Confirms deletion of one video from a dialog. It removes the row at the stored position from
 * BoomerangListFragment's static adapter and removes the file's entry through AudioFileLoader. It
 * then tells the user by Snackbar or Toast. The owning fragment supplies the root view, context
 * and empty-state layout, and the list passed in decides whether that layout shows.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import garteto.media.AudioFileLoader;
import garteto.videoactions.AudioListAdapter3;

public class DeleteFileListener implements OnClickListener {
    public final BoomerangListFragment owner;
    public final int position;
    public final List list;

    public DeleteFileListener(BoomerangListFragment owner, int position, List list) {
        this.owner = owner;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter comes from a static field, not from owner, so it must already be set when
        // the dialog is confirmed.
        AudioListAdapter3 adapter = BoomerangListFragment.videoAdapter;
        int position = this.position;
        // With no items nothing is removed, yet the removal message below is still shown.
        if (adapter.items.size() > 0) {
            // The file path is read from the item's album field before the row is removed, since
            // after removal the item is no longer reachable at this position.
            File file = new File(String.valueOf(adapter.items.get(position).album));
            adapter.items.remove(position);
            AudioFileLoader.removeFromMediaStore(adapter.context, file);
            // -1 marks no row as active after the removal.
            adapter.activePosition = -1;
            int itemCount = adapter.getItemCount();
            // Rebinds from the removed position onward, e.g. removing position 2 of 5 items leaves
            // a count of 4, so rows from 2 on are rebound with their new positions.
            adapter.notifyItemRangeChanged(position, itemCount);
        }
        View rootView = owner.rootView;
        if (rootView != null) {
            Snackbar.make(rootView, "Video Removed from Storage", Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(owner.context, "Video Removed from Storage", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
        // A full refresh follows the range change, after the dialog has been cancelled.
        BoomerangListFragment.videoAdapter.notifyDataSetChanged();
        // Emptiness is judged on the list passed in, not on the adapter's items (0 is
        // VISIBLE, 8 is GONE).
        if (list.size() < 1) {
            owner.noVideoLayout.setVisibility(0);
        } else {
            owner.noVideoLayout.setVisibility(8);
        }
    }
}
