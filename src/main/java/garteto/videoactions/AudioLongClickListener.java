/*
 * Turns a long press on an audio row into a selection toggle, and starts the shared action mode on
 * the first press. It reaches the hosting fragment through the adapter's selection callback. It
 * flips the row's state through the fragment's static adapter. It then sets the action mode title
 * from the new count, or finishes the mode when the count reaches zero.
 */
package garteto.videoactions;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioListFragment;
import garteto.mediaactions.DeleteDialogHolder;

public class AudioLongClickListener implements View.OnLongClickListener {
    public final AudioListAdapter5 adapter;
    /**
     * Row index captured when the row was bound; it indexes audioItems directly, so it must still
     * be in range when the press arrives.
     */
    public final int position;
    public final AudioListAdapter5.AudioViewHolder holder;

    public AudioLongClickListener(AudioListAdapter5 adapter, int position, AudioListAdapter5.AudioViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false without a callback leaves the press unconsumed, so nothing is selected.
        if (this.adapter.selectionCallback == null) return false;
        // add the selected item into selected file list at long selected position
        this.adapter.selectedItem = this.adapter.audioItems.get(this.position);

        this.holder.checkBox.setImageResource(R.drawable.ic_check_box_outline_blank);

        // The callback must be a DeleteDialogHolder or this cast throws.
        AudioListFragment fragment = ((DeleteDialogHolder) this.adapter.selectionCallback).target;
        // start the action mode if it is not running yet
        if (AudioListFragment.actionMode == null && fragment.getActivity() != null) {
            // The action mode is held statically, so a long press starts one only when none
            // exists; later presses reuse it.
            AudioListFragment.actionMode = ((androidx.appcompat.app.AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // toggling long press on the selected item
        AudioListFragment.audioAdapter.toggleSelection(this.position);
        int selectedCount = AudioListFragment.audioAdapter.getSelectedCount();
        fragment.selectedCount = selectedCount;
        ActionMode actionMode = AudioListFragment.actionMode;
        if (actionMode != null) {
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1)
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                else
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                AudioListFragment.actionMode.invalidate();
            }
        }
        return true;
    }
}
