/*
 * Handles the options button of an AudioListAdapter22 row. During a selection it only toggles the
 * row. Otherwise it shows the video options popup with most of its entries hidden.
 * VideoMenuListener2 handles the chosen entry and receives the callback, the item, its position
 * and the item's artist field.
 */
package garteto.videoactions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;
import garteto.mediaactions.ModelCallbackAdapter;
import garteto.mediaactions.VideoMenuListener2;

public class MoreOptionsMenuClickListener implements View.OnClickListener {
    public final AudioListAdapter22 owner;
    public final int position;

    public MoreOptionsMenuClickListener(final AudioListAdapter22 owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // A null actionListener makes the tap a no-op; a non-null value must be a
        // ModelCallbackAdapter, because it is cast to that type below.
        if (this.owner.actionListener == null) {
            return;
        }
        this.owner.selectedItem = this.owner.items.get(this.position);
        if (this.owner.getSelectedCount() > 0) {
            this.owner.toggleSelection(this.position);
        } else {
            final AudioListAdapter22 owner = this.owner;
            final MediaFileDetails item = owner.selectedItem;
            final ModelCallbackAdapter callback = (ModelCallbackAdapter) owner.actionListener;
            final PopupMenu menu = new PopupMenu(callback.owner.context, view);
            menu.getMenuInflater().inflate(R.menu.more_video_options_menu, menu.getMenu());
            // Eleven entries are hidden one by one; findItem returns null for an id absent from
            // the menu, and setVisible would then throw.
            menu.getMenu().findItem(R.id.convert_to_audio).setVisible(false);
            menu.getMenu().findItem(R.id.mute_video).setVisible(false);
            menu.getMenu().findItem(R.id.cut_video).setVisible(false);
            menu.getMenu().findItem(R.id.motion_video).setVisible(false);
            menu.getMenu().findItem(R.id.convert_to_gif).setVisible(false);
            menu.getMenu().findItem(R.id.mirror_video).setVisible(false);
            menu.getMenu().findItem(R.id.resize_video).setVisible(false);
            menu.getMenu().findItem(R.id.rotate_video).setVisible(false);
            menu.getMenu().findItem(R.id.crop_video).setVisible(false);
            menu.getMenu().findItem(R.id.boomerang_video).setVisible(false);
            menu.getMenu().findItem(R.id.blur_mask).setVisible(false);
            final String artist = item.artist;
            final String path = item.path;
            final String resolution = item.title;
            final String width = item.genre;
            final String height = item.dateAdded;
            final Bundle bundle = AppUtils.makeBundle("path", artist, "title", path);
            bundle.putString("resolution", resolution);
            bundle.putString("width", width);
            bundle.putString("height", height);
            // The last argument is the artist field, the same value the bundle stores under path.
            menu.setOnMenuItemClickListener(new VideoMenuListener2(callback, item, this.position, artist));
            menu.show();
        }
    }
}
