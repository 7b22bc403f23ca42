/*
 * Handles a long press on an AudioListAdapter2 row by starting or updating the multi-select action
 * mode of the AudioMergeFragment reached through the adapter's callback. It toggles the position
 * through the fragment's static adapter and stores the new selected count on the fragment. It then
 * updates the action mode text with that count, or finishes the action mode when nothing is left
 * selected.
 */
package garteto.videoactions;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioMergeFragment;
import garteto.mediaactions.AudioMergeSelectionListener;
import androidx.appcompat.app.AppCompatActivity;

public class SelectLongClickListener implements View.OnLongClickListener
{
    public final AudioListAdapter2 owner;
    public final int position;
    public final AudioListAdapter2.AudioViewHolder holder;

    public SelectLongClickListener(final AudioListAdapter2 owner, final int position, final AudioListAdapter2.AudioViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a callback the press is not consumed, so normal long-click handling continues.
        if (this.owner.callback == null)
        {
            return false;
        }
        this.owner.selectedItem = this.owner.items.get(this.position);
        // The pressed row's box is set to the empty icon before the toggle runs.
        this.holder.checkbox.setImageResource(R.drawable.ic_check_box_outline_blank);
        AudioListAdapter2.AudioSelectionListener callback = this.owner.callback;
        // The cast requires the callback to be an AudioMergeSelectionListener; any other
        // implementation throws ClassCastException here.
        AudioMergeFragment fragment = ((AudioMergeSelectionListener) callback).owner;
        // start the selection mode on the first long click
        if (AudioMergeFragment.actionMode == null && fragment.getActivity() != null) {
            // The action mode is held in a static field, so only the first press starts it; a
            // fragment with no activity skips starting it.
            AudioMergeFragment.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionCallback);
        }
        // The toggle uses the static AudioMergeFragment.adapter, not owner.
        AudioMergeFragment.adapter.toggleSelection(this.position);
        int selectedCount = AudioMergeFragment.adapter.getSelectedCount();
        fragment.count = selectedCount;
        ActionMode actionMode = AudioMergeFragment.actionMode;
        if (actionMode != null) {
            // Clearing the last selection ends the action mode; otherwise the text is singular for
            // one item ("1 Item selected") and plural above that ("3 Items selected").
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.count, " Items selected", actionMode);
                }
                AudioMergeFragment.actionMode.invalidate();
            }
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
