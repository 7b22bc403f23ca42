/*
 * Handles the more-options tap on a video row. While a selection is active the tap only toggles
 * that row; otherwise it opens a popup menu anchored to the tapped view. Before showing the menu
 * it packs the item's fields into a bundle and prepares a cutter intent, and hands both to
 * VideoMenuClickListener3 along with the row position.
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
import garteto.mediaactions.VideoActivityHolder;
import garteto.mediaactions.VideoMenuClickListener3;

public class VideoMoreMenuClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final int position;

    public VideoMoreMenuClickListener(VideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener the tap is ignored; when one is set it must be a VideoActivityHolder or
        // the cast below throws.
        if (this.owner.listener == null) return;
        this.owner.currentItem = this.owner.items.get(this.position);

        // if there is no items selected
        if (this.owner.getSelectedCount() > 0)
            this.owner.toggleSelection(this.position);
        else {
            // show the more options menu for this video
            VideoActivityHolder menuHost = (VideoActivityHolder) this.owner.listener;
            MediaFileDetails item = this.owner.currentItem;
            PopupMenu menu = new PopupMenu(menuHost.owner.context, view);
            menu.getMenuInflater().inflate(R.menu.more_video_options_menu, menu.getMenu());
            String path = item.artist;
            String title = item.path;
            String resolution = item.title;
            String width = item.genre;
            String height = item.dateAdded;
            // The keys take the item's artist, path, title, genre and dateAdded fields in that
            // order; the intent is only built here, not started.
            Bundle bundle = AppUtils.makeBundle("path", path, "title", title);
            bundle.putString("resolution", resolution);
            bundle.putString("width", width);
            bundle.putString("height", height);
            Intent intent = new Intent(menuHost.owner.context, VideoCutterActivity.class);
            menu.setOnMenuItemClickListener(new VideoMenuClickListener3(menuHost, bundle, width, height, intent, item, this.position));
            menu.show();
        }
    }
}
