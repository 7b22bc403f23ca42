/*
 * Handles the overflow menu of one video row in VideoListFragment2, reached through
 * MenuActionHolder.clickListener. Share, delete, details, rename and open-with act on videoItem
 * directly. Each editing tool puts its own boolean flag into the bundle, attaches the bundle to an
 * intent under the key "bundle" and starts it. Most tools use the intent given to the constructor;
 * convert-to-audio and blur mask build their own for VideoConverterActivity or VideoCropActivity.
 * Tools that depend on the frame size first check that width and height are non-null.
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
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.utils.AppUtils;
import garteto.audio.AudioActions;
import garteto.model.MediaFileDetails;

public class VideoMenuItemClickListener3 implements PopupMenu.OnMenuItemClickListener {

    /**
     * Its clickListener field is the VideoListFragment2 that owns the list; every case reads its
     * context or activity from there.
     */
    public final MenuActionHolder __instance;
    /**
     * Shared by every tool case; each adds its flag before attaching it.
     */
    public final Bundle bundle;
    /**
     * Null when the resolution is unknown; cut, crop, rotate, resize, GIF and mirror then show an
     * error toast instead of starting.
     */
    public final String width, height;
    /**
     * Launched by the tool cases that do not build their own intent; the code here only adds the
     * bundle extra.
     */
    public final Intent intent;
    /**
     * Its artist field is the file path passed to share and open-with.
     */
    public final MediaFileDetails videoItem;
    /**
     * Index of the row in VideoListFragment2.videoList, handed to the delete and rename actions.
     */
    public final int position;

    /**
     * All values are prepared by the caller for one row; this listener only reads them, apart from
     * adding flags to bundle and the bundle to intent.
     */
    public VideoMenuItemClickListener3(MenuActionHolder __instance, Bundle bundle, String width, String height, Intent intent, MediaFileDetails videoItem, int position) {
        this.__instance = __instance;
        this.bundle = bundle;
        this.width = width;
        this.height = height;
        this.intent = intent;
        this.videoItem =videoItem;
        this.position=position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
             case R.id.share:
                // videoItem.artist is passed as the file path.
                VideoListFragment2.shareVideo(__instance.clickListener, videoItem.artist);
                break;

            case R.id.delete: {
                // Yes hands position and the static videoList to VideoDeleteListener; No goes to
                // ListCancelListener.
                VideoListFragment2 fragment = __instance.clickListener;
                List<MediaFileDetails> videoList = VideoListFragment2.videoList;
                AlertDialog.Builder madd = new AlertDialog.Builder(fragment.context);
                madd.setTitle("Delete file from device??");
                madd.setMessage("File will be deleted permanently?");
                madd.setCancelable(true);
                madd.setPositiveButton("Yes", new VideoDeleteListener(fragment, position, videoList));
                madd.setNegativeButton("No", new ListCancelListener(fragment));
                madd.show();

                break;
            }

            // The Details item of more_video_options_menu (@id/info).
            case R.id.info:
                // getActivity() is null once the fragment is detached, and then nothing is shown.
                if(__instance.clickListener.getActivity()!=null) {
                    AudioActions.showAudioInfo(videoItem, __instance.clickListener.folderPath, __instance.clickListener.getActivity());
                }
                break;

            case R.id.rename:
                AudioActions.showRenameDialogForFile(videoItem, __instance.clickListener.folderPath, position, __instance.clickListener.getActivity(), 1);
                break;

            // Every start below is guarded the same way. Without isAdded() or a context, only a
            // toast is shown.
            case R.id.cut_video:
                // Example: with width "1920" and height "1080" the flag videoCutter is set and the
                // shared intent is started; if either is null only the resolution error toast
                // appears.
                if (width != null && height != null) {
                    bundle.putBoolean("videoCutter", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Reached when either dimension is null; no activity is started.
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.crop_video:
                if (width != null && height != null) {
                    // Same checks as cut, but the flag written is isCrop.
                    bundle.putBoolean("isCrop", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.mute_video:
                // Mute needs no resolution, so it starts without the width and height check.
                bundle.putBoolean("muteVideo", true);
                intent.putExtra("bundle", bundle);
                if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                    __instance.clickListener.context.startActivity(intent);
                } else {
                    Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.boomerang_video:
                // Boomerang, like mute, skips the resolution check and only sets isBoomerang.
                bundle.putBoolean("isBoomerang", true);
                intent.putExtra("bundle", bundle);
                if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                    __instance.clickListener.context.startActivity(intent);
                } else {
                    Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.rotate_video:
                if (width != null && height != null) {
                    // Rotate sets isRotate only after the same resolution check.
                    bundle.putBoolean("isRotate", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.resize_video:
                if (width != null && height != null) {
                    // Resize also requires both dimensions before setting isResize.
                    bundle.putBoolean("isResize", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.convert_to_audio:
                // Built here for VideoConverterActivity rather than reusing the constructor's
                // intent, and started without the resolution check.
                Intent audioIntent = new Intent(__instance.clickListener.context, VideoConverterActivity.class);
                bundle.putBoolean("videoToAudio", true);
                audioIntent.putExtra("bundle", bundle);
                if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                    __instance.clickListener.context.startActivity(audioIntent);
                } else {
                    Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.convert_to_gif:
                // GIF conversion is one of the tools gated on a known resolution.
                if (width != null && height != null) {
                    bundle.putBoolean("videoToGif", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.motion_video:
                // Motion change, like mute and boomerang, starts without checking width and
                // height.
                bundle.putBoolean("changeMotion", true);
                intent.putExtra("bundle", bundle);
                if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                    __instance.clickListener.context.startActivity(intent);
                } else {
                    Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.mirror_video:
                if (width != null && height != null) {
                    // Mirror sets isMirror only after the resolution check passes.
                    bundle.putBoolean("isMirror", true);
                    intent.putExtra("bundle", bundle);
                    if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intent);
                    } else {
                        Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(__instance.clickListener.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.open_with:
                try {
                    Intent intentopen = new Intent();
                    intentopen.setAction(Intent.ACTION_VIEW);
                    intentopen.setDataAndType(Uri.parse(videoItem.artist), "video/*");
                    if (__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                        __instance.clickListener.context.startActivity(intentopen);
                    } else {
                        // Here the fallback toast reads as a sharing error, not the generic
                        // message of the tool cases.
                        Toast.makeText(__instance.clickListener.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(__instance.clickListener.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                }
                break;

            case R.id.blur_mask:
                // Like convert-to-audio, this builds its own intent, here for VideoCropActivity,
                // with isBlurMask added to the shared bundle.
                Intent intentCrop = new Intent(__instance.clickListener.context, VideoCropActivity.class);
                bundle.putBoolean("isBlurMask", true);
                intentCrop.putExtra("bundle", bundle);
                if(__instance.clickListener.isAdded() && !(__instance.clickListener.context == null)) {
                    __instance.clickListener.context.startActivity(intentCrop);
                } else {
                    Toast.makeText(__instance.clickListener.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // Every click is reported as handled, including ids with no matching case.
        return true;
    }
}
