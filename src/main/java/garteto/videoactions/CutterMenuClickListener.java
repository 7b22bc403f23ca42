/*
 * Handles a tap on a video row's menu button in AudioListAdapter32. When a selection is active,
 * the tap toggles the row's selection; otherwise it shows a popup of video options. The popup's
 * listener, VideoMenuItemClickListener2, receives a Bundle built from the item's fields and an
 * Intent targeting VideoCutterActivity. That listener acts when an option is picked.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;
import garteto.mediaactions.VideoItemCallback;
import garteto.mediaactions.VideoMenuItemClickListener2;

public class CutterMenuClickListener implements View.OnClickListener {
    public final AudioListAdapter32 owner;
    public final int position;

    public CutterMenuClickListener(final AudioListAdapter32 owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // With a null actionListener the tap is ignored; any other value is cast to
        // VideoItemCallback below, so a different type there would throw ClassCastException.
        if (this.owner.actionListener == null) {
            return;
        }
        this.owner.selectedItem = this.owner.items.get(this.position);
        if (this.owner.getSelectedCount() > 0) {
            this.owner.toggleSelection(this.position);
        } else {
            final AudioListAdapter32 owner = this.owner;
            final MediaFileDetails item = owner.selectedItem;
            final VideoItemCallback callback = (VideoItemCallback) owner.actionListener;
            final PopupMenu menu = new PopupMenu(callback.owner.context, view);
            menu.getMenuInflater().inflate(R.menu.more_video_options_menu, menu.getMenu());
            // The fields are mapped by position, not by name: artist becomes path, path becomes
            // title, title becomes resolution, genre becomes width and dateAdded becomes height.
            final String artist = item.artist;
            final String path = item.path;
            final String resolution = item.title;
            final String width = item.genre;
            final String height = item.dateAdded;
            final Bundle bundle = AppUtils.makeBundle("path", artist, "title", path);
            bundle.putString("resolution", resolution);
            bundle.putString("width", width);
            bundle.putString("height", height);
            final Intent intent = new Intent(callback.owner.context, VideoCutterActivity.class);
            // Of the inflated options, only the mirror entry is hidden in this popup.
            menu.getMenu().findItem(R.id.mirror_video).setVisible(false);
            menu.setOnMenuItemClickListener(new VideoMenuItemClickListener2(callback, bundle, width, height, intent, item, this.position));
            menu.show();
        }
    }
}
