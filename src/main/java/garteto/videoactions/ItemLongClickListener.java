/*
 * Handles a long press on an AudioAdapter row to start or change the multi-selection in
 * AudioListFragment2. It marks the row's checkbox icon and resolves the fragment through the
 * AudioCallback. It starts a support action mode if none exists, then toggles the row through
 * AudioListFragment2's static adapter. The resulting count is copied into the fragment and used to
 * finish the action mode or refresh its title.
 */
package garteto.videoactions;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.app.AppCompatActivity;
import garteto.utils.AppUtils;
import garteto.mediaactions.AudioCallback;
import garteto.mediaactions.AudioListFragment2;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final AudioAdapter owner;
    public final int position;
    public final AudioAdapter.AudioViewHolder holder;

    public ItemLongClickListener(AudioAdapter owner, int position, AudioAdapter.AudioViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed when no selection callback is set.
        if (owner.selectionCallback == null) return false;
        owner.currentItem = owner.items.get(position);
        // Swaps the row's icon to an empty checkbox outline as soon as selection begins.
        holder.checkbox.setImageResource(R.drawable.ic_check_box_outline_blank);

        AudioAdapter.AudioSelectionCallback callback = owner.selectionCallback;
        int position = this.position;
        // The callback must be an AudioCallback; any other implementation throws
        // ClassCastException here.
        AudioListFragment2 fragment = ((AudioCallback) callback).owner;

        // Start the action mode when the first item gets selected
        if (AudioListFragment2.actionMode == null && fragment.getActivity() != null) {
            // The returned mode is kept in the fragment's static field, so later long presses
            // reuse it instead of starting another.
            AudioListFragment2.actionMode = ((AppCompatActivity) fragment.getActivity()).startSupportActionMode(fragment.actionModeCallback);
        }
        // Toggles through the fragment's static adapter, so long-pressing an already selected row
        // deselects it.
        AudioListFragment2.adapter.toggleSelection(position);
        int selectedCount = AudioListFragment2.adapter.getSelectedCount();
        // The fragment keeps its own copy of the count, which the title text below is built from.
        fragment.selectedCount = selectedCount;
        ActionMode actionMode = AudioListFragment2.actionMode;
        if (actionMode != null) {
            // Zero selections after the toggle calls finish instead of updating the title.
            if (selectedCount == 0) {
                actionMode.finish();
            } else {
                if (selectedCount == 1) {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Item selected", actionMode);
                } else {
                    AppUtils.appendAndNotify(new StringBuilder(), fragment.selectedCount, " Items selected", actionMode);
                }
                AudioListFragment2.actionMode.invalidate();
            }
        }
        // Consumes the long press so it is not also handled as a plain click.
        return true;
    }

}
