/*
 * Click handler for a row's more-options button in AudioListAdapter5. While any rows are selected,
 * the click toggles this row instead. Otherwise it opens a popup from more_audio_options_menu,
 * anchored to the clicked view, and hands menu choices to an ItemMenuClickListener with the item
 * and position.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.mediaactions.ItemMenuClickListener;
import garteto.mediaactions.VideoHolderCallback;

public class ShowMoreOptionsClickListener implements View.OnClickListener {
    public final AudioListAdapter5 adapter;
    public final int position;

    public ShowMoreOptionsClickListener(final AudioListAdapter5 audioListAdapter5, final int position) {
        this.adapter = audioListAdapter5;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Without an actionCallback the click is ignored; otherwise the callback must be a
        // VideoHolderCallback.
        if (this.adapter.actionCallback == null) {
            return;
        }
        this.adapter.selectedItem = this.adapter.audioItems.get(this.position);
        // Example: with two rows selected, clicking a third row's button selects it, making three,
        // rather than opening the menu.
        if (this.adapter.getSelectedCount() > 0) {
            this.adapter.toggleSelection(this.position);
            return;
        }
        final VideoHolderCallback callback = (VideoHolderCallback) this.adapter.actionCallback;
        final PopupMenu popupMenu = new PopupMenu(callback.fragment.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.more_audio_options_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener(callback, this.adapter.selectedItem, this.position));
        popupMenu.show();
    }
}
