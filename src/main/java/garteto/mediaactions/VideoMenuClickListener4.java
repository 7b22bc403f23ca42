/*
 * Handles the choices in a video row's popup menu. It is built with a CallbackHolder whose owner
 * fragment supplies context, savePath and the attached check, plus a Bundle of extras, the
 * resolution strings, a prepared launch intent, the item and its position. Most editing actions
 * set one boolean flag in extras, attach the bundle as "bundle" and start launchIntent;
 * convert_to_audio and blur_mask build their own intents for VideoConverterActivity and
 * VideoCropActivity instead. Share, delete, rename, info and open-with act on the item directly
 * through VideoListFragment, the delete listeners and AudioActions.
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

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class VideoMenuClickListener4 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Prepared by the caller and reused by every action that does not build its own intent; only
     * the bundle extra is added here.
     */
    public final Intent launchIntent;
    public final MediaFileDetails videoItem;
    public final int position;
    /**
     * Only checked for null: when either dimension is null, the resolution-dependent actions show
     * an error toast instead of starting.
     */
    public final String resolutionWidth;
    public final String resolutionHeight;
    /**
     * The same Bundle receives the flag for whichever action is chosen and is then attached to the
     * intent.
     */
    public final Bundle extras;
    public final CallbackHolder fragment;

    public VideoMenuClickListener4(CallbackHolder fragment,Bundle extras, String resolutionWidth, String resolutionHeight,
                                   Intent launchIntent, MediaFileDetails videoItem, int position) {
        this.fragment = fragment;
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.launchIntent = launchIntent;
        this.videoItem = videoItem;
        this.position = position;
        this.extras = extras;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // The item's artist field is passed as the file path to share.
                VideoListFragment.shareVideo(fragment.owner, videoItem.artist);
                break;
            case R.id.cut_video:
                // Cut needs both dimensions; with either missing it reports a resolution error
                // instead.
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("videoCutter", true);
                    launchIntent.putExtra("bundle",extras);

                    // The activity starts only while the fragment is attached and has a context;
                    // otherwise a generic error toast is shown. Every launching action below
                    // repeats this check.
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.convert_to_audio:
                // Conversion to audio needs no resolution, so it skips the null check and targets
                // VideoConverterActivity directly.
                Intent intent2 = new Intent(fragment.owner.context, VideoConverterActivity.class);
                extras.putBoolean("videoToAudio", true);
                intent2.putExtra("bundle",extras);
                if (fragment.owner.isAdded() && fragment.owner.context != null)
                    fragment.owner.context.startActivity(intent2);
                else
                    Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.owner.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Yes hands the position and the static VideoListFragment.videos to
                // SingleVideoDeleteListener; No goes to DismissVideoSelectionListener.
                builder.setPositiveButton("Yes", new SingleVideoDeleteListener(fragment.owner,position, VideoListFragment.videos));
                builder.setNegativeButton("No", new DismissVideoSelectionListener(fragment.owner));
                builder.show();
                break;
            case R.id.rename:
                // Rename is delegated to AudioActions with the owner's savePath, the row position
                // and the hosting activity.
                AudioActions.showRenameDialogForFile(videoItem,fragment.owner.savePath,position,fragment.owner.getActivity(),5);
                break;
            case R.id.info:
                // Info is shown only while the fragment still has a context; otherwise the click
                // does nothing.
                if (fragment.owner.getContext()!=null)
                {
                    AudioActions.showAudioInfo(videoItem,fragment.owner.savePath,fragment.owner.getActivity());
                }
                break;
            case R.id.convert_to_gif:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("videoToGif", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.motion_video:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("changeMotion", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mirror_video:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("isMirror", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.boomerang_video:
                // Unlike most launching actions, boomerang skips the resolution check.
                extras.putBoolean("isBoomerang", true);
                launchIntent.putExtra("bundle",extras);
                if (fragment.owner.isAdded() && fragment.owner.context != null)
                    fragment.owner.context.startActivity(launchIntent);
                else
                    Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.resize_video:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("isResize", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.crop_video:

                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("isCrop", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.blur_mask:
                // Blur mask needs no resolution and targets VideoCropActivity with its own intent.
                Intent intent = new Intent(fragment.owner.context, VideoCropActivity.class);
                extras.putBoolean("isBlurMask", true);
                intent.putExtra("bundle",extras);
                if (fragment.owner.isAdded() && fragment.owner.context != null)
                    fragment.owner.context.startActivity(intent);
                else
                    Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rotate_video:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("isRotate", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mute_video:
                if (resolutionWidth != null && resolutionHeight != null) {
                    extras.putBoolean("muteVideo", true);
                    launchIntent.putExtra("bundle",extras);
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(launchIntent);
                    else
                        Toast.makeText(fragment.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(fragment.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                break;
            case R.id.open_with:
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setDataAndType(Uri.parse(videoItem.artist), "video/*");
                    if (fragment.owner.isAdded() && fragment.owner.context != null)
                        fragment.owner.context.startActivity(i);
                    else
                        Toast.makeText(fragment.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                }
                catch (ActivityNotFoundException e)
                {
                    // ActivityNotFoundException means no installed app handles the view intent, so
                    // a toast is shown and the trace is logged.
                    AppUtils.showToastAndTrace(fragment.owner.context,"No App found to perform this action",Toast.LENGTH_LONG,e);
                }
                break;
        }
        // Always true, so every click counts as handled, including ids no case matches.
        return true;
    }
}
