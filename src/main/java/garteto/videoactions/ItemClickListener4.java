/*
 * Handles a tap on an AudioItemListAdapter row. While any row is selected, the tap toggles that
 * row's selection. Otherwise it opens a more-options popup anchored on the tapped view. The
 * popup's item handler, VideoMenuListener, gets a Bundle of the item's fields, a
 * VideoCutterActivity Intent, the item and its position, and all of these are prepared before the
 * menu is shown.
 */
package garteto.videoactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.mediaactions.CropMoreOptionsListener;
import garteto.mediaactions.VideoMenuListener;
import garteto.model.MediaFileDetails;

public class ItemClickListener4 implements View.OnClickListener {
    public final AudioItemListAdapter owner;
    public final int position;

    public ItemClickListener4(AudioItemListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap does nothing, not even updating selectedItem.
        if (owner.moreOptionsListener == null) return;
        // Recorded before the branch, so it is set whether the tap toggles selection or opens the
        // menu.
        owner.selectedItem = owner.items.get(position);
        // Once any row is selected, taps extend or shrink the selection instead of opening the
        // menu.
        if (owner.getSelectedCount() > 0){
            owner.toggleSelection(position);
        }else {
            AudioItemListAdapter.MoreOptionsListenerAlt listenerAlt = owner.moreOptionsListener;
            MediaFileDetails selectedMedia = owner.selectedItem;
            int position = this.position;
            // The listener must be a CropMoreOptionsListener; its host context anchors the popup and
            // builds the Intent.
            CropMoreOptionsListener listener = (CropMoreOptionsListener) listenerAlt;{
            PopupMenu popupMenu = new PopupMenu(listener.host.context, view);  // Pass the Context and the View anchor
            // A new popup is built and inflated on every tap.
            popupMenu.getMenuInflater().inflate(R.menu.more_video_options_menu, popupMenu.getMenu());
            // Keys differ from the field names: artist goes under "path", path under "title",
            // title under "resolution", genre under "width" and dateAdded under "height".
            String path = selectedMedia.artist;
            String title = selectedMedia.path;
            String resolution = selectedMedia.title;
           String  width = selectedMedia.genre;
            String  height = selectedMedia.dateAdded;
            Bundle bundle = AppUtils.makeBundle("path",path,"title",title);
            bundle.putString("resolution",resolution);
            bundle.putString("width",width);
            bundle.putString("height",height);
            // The Intent is not started here; it is handed, unstarted, to VideoMenuListener along
            // with the bundle.
            Intent intent = new Intent(listener.host.context, VideoCutterActivity.class);
            popupMenu.setOnMenuItemClickListener(new VideoMenuListener(listener, bundle, width, height, intent, selectedMedia, position));
                popupMenu.show();
    }
        }
}
}
