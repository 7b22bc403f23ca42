/*
 * Handles a tap on a row's options icon in AudioAdapter. With a listener set, the tapped item
 * becomes the adapter's current item; during multi-select the tap toggles that row, otherwise a
 * popup menu anchored on the icon opens and hands its choices to AudioMenuClickListener with the
 * item and position.
 */
package garteto.videoactions;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.mediaactions.AudioListHost;
import garteto.mediaactions.AudioMenuClickListener;
import garteto.model.MediaFileItem;

public class AudioMoreOptionsClickListener implements View.OnClickListener {
    public final AudioAdapter adapter;
    public final int position;

    public AudioMoreOptionsClickListener(AudioAdapter audioAdapter, int i) {
        this.adapter = audioAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap does nothing.
        if (this.adapter.listener != null) {
            this.adapter.currentItem = this.adapter.items.get(this.position);
            // Any existing selection turns the tap into a toggle, so the menu cannot open
            // mid-selection.
            if (this.adapter.getSelectedCount() > 0) {
                this.adapter.toggleSelection(this.position);
            } else {
                AudioAdapter.AudioItemListener audioItemListener = this.adapter.listener;
                AudioAdapter audioAdapter = this.adapter;
                MediaFileItem item = audioAdapter.currentItem;
                int position = this.position;
                // Requires the listener to be an AudioListHost; its owner's context is used to
                // build the popup.
                AudioListHost host = (AudioListHost) audioItemListener;
                PopupMenu menu = new PopupMenu(host.owner.context, view);
                menu.getMenuInflater().inflate(R.menu.more_audio_options_menu, menu.getMenu());
                // The handler gets the item and position read at tap time.
                menu.setOnMenuItemClickListener(new AudioMenuClickListener(host, item, position));
                menu.show();
            }
        }
    }
}
