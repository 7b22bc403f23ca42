/*
 * Handles Handler messages for an AudioListActivity. On a message whose what is 2019, it
 * re-selects, by matching path, each adapter row found in SelectedAudioListActivity.tempAudioList,
 * then updates the next button and the count and redraws the list.
 */
package garteto.listeners;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SelectedAudioListActivity;

import garteto.model.MediaFileItem;
import garteto.utils.AppUtils;
import garteto.videoactions.AudioListAdapter;

public class AudioListHandlerCallback implements Handler.Callback {
    public final AudioListActivity activity;

    public AudioListHandlerCallback(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public boolean handleMessage(Message message) {
        // Any other message is left unhandled and nothing is changed.
        if (message.what != 2019) return false;
        ArrayList<MediaFileItem> tempList = SelectedAudioListActivity.tempAudioList;
        // With no stored selection or no audioFiles the selection step is skipped, but the redraw
        // below still runs.
        if (tempList != null && tempList.size() > 0 && this.activity.audioFiles != null) {
            AudioListAdapter adapter = this.activity.adapter;
            List<MediaFileItem> items = adapter.allItems;
            if (items != null && items.size() > 0) {
                // re-select every listed file that is already among the selected ones
                for (int i = 0; i < tempList.size(); i++) {
                    for (int j = 0; j < adapter.allItems.size(); j++) {
                        if (tempList.get(i).path.equals(adapter.allItems.get(j).path)) {
                            // Each path match toggles once, so a path listed twice in
                            // tempAudioList toggles the same row twice.
                            adapter.toggleSelection(j);
                        }
                    }
                }
            }
            int selectedCount = this.activity.adapter.selectedPositions.size();
            // With 0 or 1 rows selected the next button is disabled and the count is shown; two or
            // more leave both as they are here.
            if (selectedCount < 2) {
                this.activity.nextButton.setEnabled(false);
                AppUtils.setTextWithInt(selectedCount, " Files", this.activity.countText);
            }
        }
        this.activity.adapter.notifyDataSetChanged();
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
