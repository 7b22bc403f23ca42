/*
 * Handles a click on a row's options button in AudioListAdapter4. While any row is selected, the
 * click toggles this row's selection. Otherwise it opens the more-options popup, whose
 * VideoMenuClickListener receives a bundle of the item's strings and an Intent for
 * VideoCutterActivity that is built here but not started.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.mediaactions.VideoJoinSelectionCallback;
import garteto.mediaactions.VideoMenuClickListener;
import garteto.model.MediaFileDetails;

public class VideoOptionsClickListener implements View.OnClickListener {

    public final AudioListAdapter4 adapter;
    public final int position;

    public VideoOptionsClickListener(AudioListAdapter4 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without a selection callback the click is ignored and audioItem is left unchanged.
        if (adapter.selectionCallback == null) {
            return;
        }
        //getting the item
        adapter.audioItem = adapter.items.get(position);

        //handling the item click...
        //if multi select mode
        if (adapter.getSelectedCount() > 0)
            //if multi select mode active selecting the item
            adapter.toggleSelection(position);
        else {

            //else if selection mode is not applied displaying the more dialog

            //showing the popup menu on MORE option click
            VideoJoinSelectionCallback callbackManager = ( VideoJoinSelectionCallback) adapter.selectionCallback;

            MediaFileDetails item = adapter.audioItem;
            final int position = this.position;

            // The popup uses the callback owner's context and is anchored to the clicked view.
            final PopupMenu popup = new PopupMenu(callbackManager.owner.context, view);
            popup.getMenuInflater().inflate(R.menu.more_video_options_menu, popup.getMenu());
            String path = item.artist;
            String name = item.path;
            String size = item.title;
            String duration = item.genre;
            String lastModified = item.dateAdded;

            // The bundle carries artist, path, title, genre and dateAdded under the keys path,
            // title, resolution, width and height, in that order.
            final Bundle bundle = AppUtils.makeBundle("path", path, "title", name);
            bundle.putString("resolution", size);
            bundle.putString("width", duration);
            bundle.putString("height", lastModified);
            Intent switchActivity = new Intent(callbackManager.owner.context, VideoCutterActivity.class);

            // genre and dateAdded are passed again as separate arguments, besides being in the
            // bundle.
            popup.setOnMenuItemClickListener(new VideoMenuClickListener(callbackManager, bundle, duration,lastModified,  switchActivity, item, position));
            popup.show();
        }
    }
}
