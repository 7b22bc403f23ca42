/*
 * Handles a long press on a row of AudioListAdapter22 by storing the pressed item and toggling
 * that row through GifOutputFragment's static adapter and action mode. The fragment comes from the
 * adapter's selection listener, which must be an AudioListCallback. Each press updates the
 * fragment's selectedCount and the mode title, and the mode is finished when nothing stays
 * selected.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.app.AppCompatActivity;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioListCallback;
import garteto.mediaactions.GifOutputFragment;
import garteto.model.MediaFileDetails;

/**
 * A long press starts or updates multi-select in GifOutputFragment.
 */
public class VideoLongClickSelector implements View.OnLongClickListener {
    /**
     * Supplies the listener and items; the toggle itself runs on GifOutputFragment.adapter.
     */
    public final AudioListAdapter22 adapter;
    public final int position;

    public VideoLongClickSelector(AudioListAdapter22 audioListAdapter22, int i) {
        this.adapter = audioListAdapter22;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.adapter.selectionListener == null) {
            return false;
        }
        // The pressed item is stored on the adapter before the fragment is reached.
        this.adapter.selectedItem = this.adapter.items.get(this.position);
        AudioListAdapter22 audioListAdapter22 = this.adapter;
        AudioListAdapter22.SelectionListener selectionListener = audioListAdapter22.selectionListener;
        MediaFileDetails selectedItem = audioListAdapter22.selectedItem;
        int position = this.position;
        // Any listener that is not an AudioListCallback makes this cast throw ClassCastException.
        GifOutputFragment fragment = ((AudioListCallback) selectionListener).fragment;
        // A null fragment leads to a NullPointerException at this point.
        if (fragment == null) {
            throw null;
        }
        // The action mode starts on the first press only, and only while the fragment is attached
        // to an activity.
        if (GifOutputFragment.actionMode == null && fragment.getActivity() != null) {
            GifOutputFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.callback);
        }
        GifOutputFragment.adapter.toggleSelection(position);
        int selectedCount = GifOutputFragment.adapter.getSelectedCount();
        // Cached on the fragment and then used for the title text.
        fragment.selectedCount = selectedCount;
        ActionMode actionMode = GifOutputFragment.actionMode;
        if (actionMode != null) {
            // At zero the mode finishes; otherwise the title uses "Item" for one and "Items" for
            // more, and the menu is refreshed.
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                }
                GifOutputFragment.actionMode.invalidate();
            }
        }
        // Consuming the press stops a regular click from also firing.
        return true;
    }
}
