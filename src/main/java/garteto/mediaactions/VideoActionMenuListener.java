/*
 * Handles the popup menu for one video row of ResizeOutputFragment, which is reached as
 * owner.owner. Each tool item writes its own boolean flag into the extras bundle and attaches that
 * bundle as the "bundle" extra to an intent. Blur mask opens VideoCropActivity and convert to
 * audio opens VideoConverterActivity; the other tools reuse the prepared targetIntent. An activity
 * is started only while the fragment is added and has a context, and a toast is shown otherwise.
 * Delete, rename, share, info and open-with act on the file itself through dialogs, AudioActions
 * or a view intent.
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

import garteto.audio.AudioActions;
import garteto.model.MediaFileDetails;
import garteto.utils.AppUtils;

/**
 * Each instance serves one row, so the video, its position and its resolution strings are fixed at
 * construction.
 */
public class VideoActionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ModelCallbackAdapter2 owner;
    /**
     * Shared by all tool items. Each item writes its flag into this same bundle object before
     * attaching it, so the receiving activity reads the flags from it.
     */
    public final Bundle extras;
    /**
     * width and height are only checked for null. Items that need a resolution refuse to start
     * when either one is null.
     */
    public final String width;
    public final String height;
    /**
     * Prepared by the caller and used for most tool items. Only blur mask and convert to audio
     * build their own intent.
     */
    public final Intent targetIntent;
    public final MediaFileDetails video;
    /**
     * Row index handed to the delete and rename flows.
     */
    public final int position;

    public VideoActionMenuListener(ModelCallbackAdapter2 owner, Bundle extras, String width, String height, Intent targetIntent, MediaFileDetails video, int position) {
        this.owner = owner;
        this.extras = extras;
        this.width = width;
        this.height = height;
        this.targetIntent = targetIntent;
        this.video = video;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            // Blur mask has no resolution check, unlike crop, resize, mirror or rotate.
            case R.id.blur_mask: {
                Intent intent = new Intent(owner.owner.context, VideoCropActivity.class);
                extras.putBoolean("isBlurMask", true);
                intent.putExtra("bundle", extras);
                // The fragment must still be added and have a context before an activity starts.
                // The same check guards every launch below, and the else branch only shows a
                // toast.
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Boomerang reuses targetIntent with the isBoomerang flag and needs no resolution.
            case R.id.boomerang_video: {
                extras.putBoolean("isBoomerang", true);
                targetIntent.putExtra("bundle", extras);

                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(targetIntent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            // Convert to audio builds its own VideoConverterActivity intent and needs no
            // resolution.
            case R.id.convert_to_audio: {
                Intent intent = new Intent(owner.owner.context, VideoConverterActivity.class);
                extras.putBoolean("videoToAudio", true);
                intent.putExtra("bundle", extras);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }


                break;
            }
            case R.id.convert_to_gif:
                // Needs both resolution strings. For example, with height null, choosing this item
                // shows "Error getting Video Resolution" and starts nothing, while mute or motion
                // would still launch.
                if (width != null && height != null) {
                    extras.putBoolean("videoToGif", true);
                    targetIntent.putExtra("bundle", extras);

                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.crop_video:
                // Crop uses the same resolution guard as GIF conversion before it adds isCrop.
                if (width != null && height != null) {

                    extras.putBoolean("isCrop", true);
                    targetIntent.putExtra("bundle", extras);

                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cut_video:
                // Cutting is also gated on both resolution strings being present.
                if (width != null && height != null) {
                    extras.putBoolean("videoCutter", true);
                    targetIntent.putExtra("bundle", extras);

                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.delete: {
                ResizeOutputFragment fragment = owner.owner;
                List<MediaFileDetails> videos = ResizeOutputFragment.videos;
                int position = this.position;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // The dialog gets the static ResizeOutputFragment.videos list and this row's
                // position. DeleteClipListener acts only when Yes is pressed, and No goes to
                // CancelRenameClickListener.
                builder.setPositiveButton("Yes", new DeleteClipListener(fragment, position, videos));
                builder.setNegativeButton("No", new CancelRenameClickListener(fragment));
                builder.show();


                break;
            }
            case R.id.open_with:
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(this.video.artist), "video/*");
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                    }

                } catch (ActivityNotFoundException e) {
                    // startActivity throws this when no installed app handles ACTION_VIEW for that
                    // URI and type, and AppUtils.showToastAndTrace reports it with a long toast.
                    AppUtils.showToastAndTrace(owner.owner.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                }

                break;
            case R.id.rename: {
                MediaFileDetails file = this.video;
                ResizeOutputFragment fragment = owner.owner;
                // Renaming is passed to AudioActions with the file, the fragment's save folder,
                // the row position and the activity.
                AudioActions.showRenameDialogForFile(file, fragment.savePath, this.position, fragment.getActivity(), 8);
                break;
            }
            case R.id.resize_video:
                // Resize is gated on both resolution strings before it adds isResize.
                if (width != null && height != null) {

                    extras.putBoolean("isResize", true);
                    targetIntent.putExtra("bundle", extras);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            // Motion, like boomerang and mute, goes out without a resolution check.
            case R.id.motion_video: {
                extras.putBoolean("changeMotion", true);
                targetIntent.putExtra("bundle", extras);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(targetIntent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case R.id.mirror_video: {
                // Mirror needs both resolution strings, like crop and resize.
                if (width != null && height != null) {

                    extras.putBoolean("isMirror", true);
                    targetIntent.putExtra("bundle", extras);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case R.id.mute_video: {
                extras.putBoolean("muteVideo", true);
                targetIntent.putExtra("bundle", extras);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(targetIntent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.rotate_video: {
                // Rotate is gated on the resolution strings as well.
                if (width != null && height != null) {
                    extras.putBoolean("isRotate", true);
                    targetIntent.putExtra("bundle", extras);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(targetIntent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }


                break;
            }
            case R.id.share:
                // Shares the file at video.artist through ResizeOutputFragment.shareVideo.
                ResizeOutputFragment.shareVideo(owner.owner, this.video.artist);
                break;
            case R.id.info: {
                // The info dialog needs the activity, so nothing happens once the fragment is
                // detached.
                if (owner.owner.getActivity() != null) {
                    MediaFileDetails video = this.video;
                    ResizeOutputFragment fragment = owner.owner;
                    AudioActions.showAudioInfo(video, fragment.savePath, fragment.getActivity());
                }
                break;
            }

        }
        // Every click is reported as handled, including item IDs that no case matches.
        return true;
    }
}
