/*
 * Handles a tap on a list item's options control in AudioListAdapter3. It records the tapped item
 * as the adapter's selectedItem. While any items are selected, the tap only toggles this position.
 * Otherwise it opens a popup of video options with three entries hidden, and hands a prepared
 * bundle and a VideoCutterActivity intent to a VideoActionListener.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.mediaactions.VideoMenuCallback;
import garteto.mediaactions.VideoActionListener;
import garteto.model.MediaFileDetails;

public class OptionsMenuClickListener implements View.OnClickListener {
    public final AudioListAdapter3 adapter;
    public final int position;
    public OptionsMenuClickListener(AudioListAdapter3 adapter2, int position2) {
        adapter = adapter2;
        position = position2;
    }

    @Override
    public void onClick(View v) {
        // Without an action listener the tap is ignored entirely, and selectedItem is left
        // unchanged.
        if (adapter.actionListener == null) {

            return;
        }
        adapter.selectedItem = adapter.items.get(this.position);
        if (adapter.getSelectedCount() > 0) {
            adapter.toggleSelection(this.position);
        } else {
            AudioListAdapter3.ItemActionListener actionListener = adapter.actionListener;
            MediaFileDetails item = adapter.selectedItem;
            int itemPosition = this.position;
            // The listener must be a VideoMenuCallback, because its fragment's context builds the
            // popup and the intent; any other type throws ClassCastException.
            VideoMenuCallback callback = (VideoMenuCallback) actionListener;
            PopupMenu menu = new PopupMenu(callback.fragment.context, v);
            menu.getMenuInflater().inflate(R.menu.more_video_options_menu, menu.getMenu());
            menu.getMenu().findItem(R.id.convert_to_audio).setVisible(false);
            menu.getMenu().findItem(R.id.mute_video).setVisible(false);
            menu.getMenu().findItem(R.id.motion_video).setVisible(false);
            // Bundle values come from differently named fields: "path" takes artist, "title" takes
            // path, "resolution" takes title, "width" takes genre and "height" takes dateAdded.
            // VideoActionListener receives the same width, height and path strings.
            String path = item.artist;
            String title = item.path;
            String resolution = item.title;
            String width = item.genre;
            String height = item.dateAdded;
            Bundle bundle = AppUtils.makeBundle("path", path, "title", title);
            bundle.putString("resolution", resolution);
            bundle.putString("width", width);
            bundle.putString("height", height);
            Intent intent = new Intent(callback.fragment.context, VideoCutterActivity.class);
            // The listener gets the bundle and intent unsent, so the chosen menu action decides
            // whether and how the cutter screen starts.
            menu.setOnMenuItemClickListener(new VideoActionListener(callback, width, height, bundle, intent, item,
                    itemPosition, path));
            menu.show();
        }
    }
}
