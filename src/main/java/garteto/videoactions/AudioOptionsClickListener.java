package garteto.videoactions;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.mediaactions.AudioMenuListener;
import garteto.mediaactions.ActionHolder;
import garteto.model.MediaFileItem;

/**
 * Handles the more-options click for one audio row; in multi-select mode it toggles the row
 * instead of opening a menu.
 */
public class AudioOptionsClickListener implements View.OnClickListener {

    public final AudioListAdapter2 adapter;
    public final int position;

    public AudioOptionsClickListener(AudioListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The popup needs the listener's context, so without a listener the click does nothing.
        if (adapter.listener == null) {
            return;
        }
        //getting the item
        adapter.selectedItem = adapter.items.get(position);

        //handling the item click...
        //if multi select mode
        if (adapter.getSelectedCount() > 0)
            //if multi select mode active selecting the item
            adapter.toggleSelection(position);
        else {

            //else if selection mode is not applied displaying the more dialog

            //showing the popup menu on MORE option click
            ActionHolder callbackManager = ( ActionHolder) adapter.listener;
            MediaFileItem item = adapter.selectedItem;
            final int position = this.position;
            // The popup is anchored to the clicked view and uses the audio options menu. Its
            // listener gets the item and position captured now.
            final PopupMenu popup = new PopupMenu(callbackManager.owner.context, view);
            popup.getMenuInflater().inflate(R.menu.more_audio_options_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new AudioMenuListener( callbackManager, item, position));
            popup.show();
        }
    }
}
