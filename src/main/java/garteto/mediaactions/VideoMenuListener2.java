/*
 * Handles the popup menu for one GIF row of GifOutputFragment, which is reached as owner.owner.
 * Delete asks for confirmation first. Open-with and share send the file at item.artist to other
 * apps, rename goes through AudioActions, and info opens a VideoInfoDialog filled from the item
 * and the stored location.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.audio.AudioActions;
import garteto.dialogs.VideoInfoDialog;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;

public class VideoMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final ModelCallbackAdapter owner;
    public final MediaFileDetails item;
    public final int position;
    /**
     * Shown in the info dialog as the file's folder.
     */
    public final String location;

    public VideoMenuListener2(ModelCallbackAdapter owner, MediaFileDetails item, int position, String location) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.location = location;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.delete: {
                GifOutputFragment fragment = owner.owner;
                List<MediaFileDetails> videos = GifOutputFragment.videos;
                int position = this.position;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Deletion runs only on Yes, through DeleteVideoListener2 with the static
                // GifOutputFragment.videos list and this row's position.
                builder.setPositiveButton("Yes", new DeleteVideoListener2(fragment, position, videos));
                builder.setNegativeButton("No", new CancelDeleteClickListener(fragment));
                builder.show();


                break;
            }
            case R.id.open_with:
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Parsed from item.artist. When no app can open it, the
                    // ActivityNotFoundException below becomes a long toast through
                    // AppUtils.showToastAndTrace.
                    intent.setDataAndType(Uri.parse(this.item.artist), "video/*");
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                    }

                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(owner.owner.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                }

                break;
            case R.id.rename: {
                MediaFileDetails file = this.item;
                GifOutputFragment fragment = owner.owner;
                // Uses the same AudioActions rename helper as the video lists, with this
                // fragment's save folder and the row position.
                AudioActions.showRenameDialogForFile(file, fragment.savePath, this.position, fragment.getActivity(), 6);
                break;
            }
            case R.id.share:
                // GifOutputFragment.shareGif, not the video share helper, sends files from this
                // list.
                GifOutputFragment.shareGif(owner.owner, this.item.artist);
                break;
            case R.id.info: {
                if (owner.owner.getActivity() != null) {
                    VideoInfoDialog fragment = new VideoInfoDialog();
                    Bundle args = new Bundle();
                    // The keys do not match the field names. name is taken from item.path and date
                    // from item.name, while format and isGif are fixed for GIFs.
                    args.putString("name", this.item.path);
                    args.putString("location", location);
                    args.putLong("size", this.item.size);
                    args.putString("date", this.item.name);
                    args.putString("format", "gif");
                    args.putBoolean("isGif", true);
                    fragment.setArguments(args);
                    // Shown only when the fragment still has an activity, whose fragment manager
                    // hosts the dialog.
                    fragment.show(owner.owner.getActivity().getSupportFragmentManager(), "audioInfoDialog");
                }
                break;
            }
        }
        // Every click is reported as handled, including unmatched item IDs.
        return true;
    }
}
