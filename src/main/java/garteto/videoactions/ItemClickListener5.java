/*
 * Handles a tap on an AudioItemSelectAdapter row. When a selection exists, the tap toggles that
 * row. Otherwise it builds a more-options popup anchored on the tapped view. The listener is cast
 * to MenuActionHolder, whose clickListener supplies the context. VideoMenuItemClickListener3
 * receives the item's fields as a Bundle, a VideoCutterActivity Intent, the item and its position
 * for handling menu choices.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.mediaactions.MenuActionHolder;
import garteto.mediaactions.VideoMenuItemClickListener3;
import garteto.model.MediaFileDetails;

public class ItemClickListener5 implements View.OnClickListener {
    public final AudioItemSelectAdapter owner;
    public final int position;

    public ItemClickListener5(AudioItemSelectAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A missing listener makes the tap a no-op and leaves selectedItem unchanged.
        if (owner.moreOptionsListener == null) return;
        owner.selectedItem = owner.items.get(position);
        // With any row selected, taps only toggle selection and no popup appears.
        if (owner.getSelectedCount() > 0){
            owner.toggleSelection(position);
        }else {
            AudioItemSelectAdapter.MoreOptionsListenerSelect listenerAlt = owner.moreOptionsListener;
            MediaFileDetails selectedMedia = owner.selectedItem;
            int position = this.position;
            // Any implementation other than MenuActionHolder throws ClassCastException here.
            MenuActionHolder listener = (MenuActionHolder) listenerAlt;{
            PopupMenu popupMenu = new PopupMenu(listener.clickListener.context, view);  // Pass the Context and the View anchor
            popupMenu.getMenuInflater().inflate(R.menu.more_video_options_menu, popupMenu.getMenu());
            // Bundle keys do not match field names: artist is stored as "path", path as "title",
            // title as "resolution", genre as "width" and dateAdded as "height".
            String path = selectedMedia.artist;
            String title = selectedMedia.path;
            String resolution = selectedMedia.title;
           String  width = selectedMedia.genre;
            String  height = selectedMedia.dateAdded;
            Bundle bundle = AppUtils.makeBundle("path",path,"title",title);
            bundle.putString("resolution",resolution);
            bundle.putString("width",width);
            bundle.putString("height",height);
            // Built but not started here; VideoMenuItemClickListener3 receives it together with
            // the bundle.
            Intent intent = new Intent(listener.clickListener.context, VideoCutterActivity.class);
            popupMenu.setOnMenuItemClickListener(new VideoMenuItemClickListener3(listener, bundle, width, height, intent, selectedMedia, position));
                popupMenu.show();
    }
        }
}
}
