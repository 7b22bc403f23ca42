/*
 * Handles the popup menu for one video in a MuteVideoFragment list, reached through owner.owner.
 * Each editing item sets one boolean flag in the shared options Bundle, attaches that Bundle as
 * the "bundle" extra and starts an activity from the fragment's context. Blur mask builds its own
 * intent to VideoCropActivity, and the other editing items reuse the intent passed in. The editing
 * tools other than blur mask and boomerang need both width and height, and without them only an
 * error toast appears. Delete, details, open-with, rename and share are handled directly, and
 * every click returns true.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.audio.AudioActions;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;

public class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Its owner field is the MuteVideoFragment that supplies the context, folder path and
     * attachment state.
     */
    public final AdapterCallbackHolder owner;
    /**
     * Video resolution strings; a null in either one blocks the tools that need them.
     */
    public final String width;
    public final String height;

    /**
     * Written to by each click, so flags set by earlier clicks stay in the Bundle for later
     * launches.
     */
    public final Bundle options;
    /**
     * Prepared by the caller and reused by every editing item except blur mask.
     */
    public final Intent intent;
    /**
     * Its artist field is used as the file path, both for open-with and for share.
     */
    public final MediaFileDetails item;
    /**
     * Position in the list, used by delete and rename.
     */
    public final int position;

    public VideoMenuItemClickListener(AdapterCallbackHolder owner, String width, String height, Bundle options, Intent intent, MediaFileDetails item, int position) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.options = options;
        this.intent = intent;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item12) {
        boolean result = true;
        switch (item12.getItemId()) {
            // Sets isBlurMask on the Bundle and sends it to VideoCropActivity in a new intent; no
            // resolution is needed.
            case R.id.blur_mask:

                Intent intent1 = new Intent(owner.owner.context, VideoCropActivity.class);
                options.putBoolean("isBlurMask", true);
                intent1.putExtra("bundle", options);
                // Launching needs the fragment to be attached and to have a context; otherwise a
                // toast is shown.
                if (owner.owner.isAdded() && owner.owner.context != null)
                    owner.owner.context.startActivity(intent1);
                else
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;


            // Reuses the prepared intent with isBoomerang set; this item does not check the
            // resolution.
            case R.id.boomerang_video:
                options.putBoolean("isBoomerang", true);
                intent.putExtra("bundle", options);
                if (owner.owner.isAdded() && owner.owner.context != null)
                    owner.owner.context.startActivity(intent);
                else
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;


            // Sets videoToGif; needs width and height.
            case R.id.convert_to_gif:
                if (width != null && height != null) {
                    options.putBoolean("videoToGif", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Sets isCrop; needs width and height.
            case R.id.crop_video:
                if (width != null && height != null) {
                    options.putBoolean("isCrop", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Sets videoCutter; needs width and height.
            case R.id.cut_video:
                if (width != null && height != null) {
                    options.putBoolean("videoCutter", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Captures the fragment, the static videoList and this position in the Yes lambda, so
            // confirmDeleteVideo gets them when the user confirms. No goes to the static
            // dismissBulkDeleteDialog.
            case R.id.delete: {
                MuteVideoFragment fragment = this.owner.owner;
                List videos = MuteVideoFragment.videoList;
                int index = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                DialogInterface.OnClickListener confirmListener = (dialog, which) -> fragment.confirmDeleteVideo(index, videos, dialog, which);
                builder.setPositiveButton("Yes", confirmListener);
                DialogInterface.OnClickListener dismissListener = MuteVideoFragment::dismissBulkDeleteDialog;
                builder.setNegativeButton("No", dismissListener);
                builder.show();
                break;
            }

            // The Details item of more_video_options_menu (@id/info).
            case R.id.info:
                // showAudioInfo needs an activity, so nothing happens while the fragment has none.
                if (owner.owner.getActivity() != null)
                    AudioActions.showAudioInfo(item, owner.owner.folderPath, owner.owner.getActivity());
                break;

            // Sets isMirror; needs width and height.
            case R.id.mirror_video:
                if (width != null && height != null) {
                    options.putBoolean("isMirror", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Sets changeMotion; needs width and height.
            case R.id.motion_video:
                if (width != null && height != null) {
                    options.putBoolean("changeMotion", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            case R.id.open_with:
                try {
                    Intent viewIntent = new Intent();
                    viewIntent.setAction(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(Uri.parse(item.artist), "video/*");
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(viewIntent);
                    else
                        Toast.makeText(owner.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException activityNotFoundException) {
                    AppUtils.showToastAndTrace(owner.owner.context, "No App found to perform this action", Toast.LENGTH_LONG, activityNotFoundException);
                }
                break;

            // Hands the file, folder path, position and the current activity to
            // AudioActions.showRenameDialogForFile, with no check on whether the fragment is
            // attached.
            case R.id.rename:
                AudioActions.showRenameDialogForFile(item, owner.owner.folderPath, position, owner.owner.getActivity(), 4);
                break;

            // Sets isResize; needs width and height.
            case R.id.resize_video:
                if (width != null && height != null) {
                    options.putBoolean("isResize", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Sets isRotate; needs width and height.
            case R.id.rotate_video:
                if (width != null && height != null) {
                    options.putBoolean("isRotate", true);
                    intent.putExtra("bundle", options);
                    if (owner.owner.isAdded() && owner.owner.context != null)
                        owner.owner.context.startActivity(intent);
                    else
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;

            // Delegates to MuteVideoFragment.shareVideo with the file path.
            case R.id.share:
                MuteVideoFragment.shareVideo(owner.owner, item.artist);
                break;

            // Unlisted items do nothing but are still reported as handled.
            default:
                break;
        }

        return result;
    }

}
