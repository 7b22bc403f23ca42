/*
 * Handles a long press on a row of AudioListAdapter32 by recording the pressed item and toggling
 * that row's selection through MirrorVideoFragment's static adapter and action mode. The fragment
 * is taken from the adapter's selection listener, which must be a FileListCallbackAdapter. The
 * action mode is started only when none exists, and finished when the count reaches zero.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.app.AppCompatActivity;
import garteto.utils.AppUtils;
import garteto.mediaactions.MirrorVideoFragment;
import garteto.mediaactions.FileListCallbackAdapter;
import garteto.model.MediaFileDetails;

/**
 * A long press starts or updates multi-select in MirrorVideoFragment.
 */
public class AudioLongClickSelector implements View.OnLongClickListener {
    /**
     * The adapter whose listener and items are read; the toggle itself goes through
     * MirrorVideoFragment.adapter.
     */
    public final AudioListAdapter32 adapter;
    public final int position;

    public AudioLongClickSelector(AudioListAdapter32 audioListAdapter32, int i) {
        this.adapter = audioListAdapter32;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed, so other handlers may still see it.
        if (this.adapter.selectionListener == null) {
            return false;
        }
        // Stores the pressed item on the adapter before the fragment is looked up.
        this.adapter.selectedItem = this.adapter.items.get(this.position);
        AudioListAdapter32 audioListAdapter32 = this.adapter;
        AudioListAdapter32.SelectionListener selectionListener = audioListAdapter32.selectionListener;
        MediaFileDetails selectedItem = audioListAdapter32.selectedItem;
        int position = this.position;
        // The cast throws ClassCastException when the listener is some other SelectionListener
        // type.
        MirrorVideoFragment fragment = ((FileListCallbackAdapter) selectionListener).owner;
        // A missing owner ends in a NullPointerException here.
        if (fragment == null) {
            throw null;
        }
        // Starts the support action mode only once; later long presses reuse the existing one.
        if (MirrorVideoFragment.actionMode == null && fragment.getActivity() != null) {
            MirrorVideoFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionModeCallback);
        }
        MirrorVideoFragment.adapter.toggleSelection(position);
        int selectedCount = MirrorVideoFragment.adapter.getSelectedCount();
        // The fragment's lastPosition field receives the selection count, not a row index.
        fragment.lastPosition = selectedCount;
        ActionMode actionMode = MirrorVideoFragment.actionMode;
        if (actionMode != null) {
            // Clearing the last selection finishes the mode; otherwise the title is set with
            // singular or plural wording and the menu refreshed.
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.lastPosition, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.lastPosition, " Items selected", actionMode);
                }
                MirrorVideoFragment.actionMode.invalidate();
            }
        }
        // true consumes the long press, so no normal click follows it.
        return true;
    }
}
