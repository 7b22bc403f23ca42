/*
 * Handles the popup menu for one video row of a MirrorVideoFragment, reached through owner.owner,
 * by switching on the chosen item id. Share, open-with, info and rename act on the video's artist
 * path directly. Delete only asks for confirmation and hands the removal to
 * DeleteSingleVideoListener. Every editing choice sets one boolean flag in the shared bundle,
 * attaches it under the "bundle" extra and starts an activity, but only while the fragment is
 * added and has a context; otherwise a toast is shown. Six editing choices also require a known
 * width and height.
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

public class VideoMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Row callback whose owner field is the MirrorVideoFragment that supplies the context,
     * mirrorPath and attached state used by every case.
     */
    public final VideoItemCallback owner;
    /**
     * All editing cases write into this one Bundle, so flags added on earlier clicks of this same
     * listener are still present later.
     */
    public final Bundle bundle;
    /**
     * Width and height are only tested for null; a null value blocks six editing actions with an
     * error toast.
     */
    public final String width;
    public final String height;
    /**
     * Prebuilt intent reused by most editing cases; convert-to-audio and blur-mask build their own
     * intents instead.
     */
    public final Intent intent;
    public final MediaFileDetails video;
    /**
     * Row index, passed on for rename and used as the index that the delete listener removes.
     */
    public final int position;

    public VideoMenuItemClickListener2(VideoItemCallback owner, Bundle bundle, String width, String height, Intent intent, MediaFileDetails video, int position) {
        this.owner = owner;
        this.bundle = bundle;
        this.width = width;
        this.height = height;
        this.intent = intent;
        this.video = video;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // The video's artist field serves as its file path here and in every case below.
                MirrorVideoFragment.shareVideo(owner.owner, video.artist);
                break;
            case R.id.open_with:
                try {
                    Intent shareIntent2 = new Intent();
                    shareIntent2.setAction(Intent.ACTION_VIEW);
                    shareIntent2.setDataAndType(Uri.parse(video.artist), "video/*");
                    // Starting an activity requires the fragment to be added with a non-null
                    // context; otherwise only a toast is shown.
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(shareIntent2);
                    } else {
                        Toast.makeText(owner.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(owner.owner.context,
                            "No App found to perform this action", Toast.LENGTH_LONG, e);
                }
                break;
            case R.id.info:
                // The info dialog needs the hosting activity, so nothing happens while the
                // fragment is detached.
                if (owner.owner.getActivity() != null) {
                    AudioActions.showAudioInfo(video, owner.owner.mirrorPath, owner.owner.getActivity());
                }
                break;
            case R.id.rename:
                AudioActions.showRenameDialogForFile(video, owner.owner.mirrorPath, position, owner.owner.getActivity(), 7);
                break;
            case R.id.delete:
                MirrorVideoFragment instance = owner.owner;
                // Delete works on the static mirrorVideos list and the position captured when this
                // listener was built, with no fresh lookup.
                List<MediaFileDetails> videos = MirrorVideoFragment.mirrorVideos;
                int position = this.position;
                AlertDialog.Builder builder = new AlertDialog.Builder(instance.context);
                // Set up the builder
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Add the buttons
                DeleteSingleVideoListener deleteListener = new DeleteSingleVideoListener(instance, position, videos);
                builder.setPositiveButton("Yes", deleteListener);
                CancelDialogListener2 cancelListener = new CancelDialogListener2(instance);
                builder.setNegativeButton("No", cancelListener);
                // Create the AlertDialog and show it
                builder.show();
                break;
            case R.id.convert_to_audio:
                // Audio conversion targets VideoConverterActivity with a new intent and does not
                // check width or height.
                Intent intent3 = new Intent(owner.owner.context, VideoConverterActivity.class);
                bundle.putBoolean("videoToAudio", true);
                intent3.putExtra("bundle", bundle);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent3);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cut_video:
                // Cut, resize, rotate, gif, mirror and crop differ only in the flag they set; each
                // needs both dimensions non-null before the shared intent starts.
                if (width != null && height != null) {
                    bundle.putBoolean("videoCutter", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.resize_video:
                if (width != null && height != null) {
                    bundle.putBoolean("isResize", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rotate_video:
                if (width != null && height != null) {
                    bundle.putBoolean("isRotate", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.convert_to_gif:
                if (width != null && height != null) {
                    bundle.putBoolean("videoToGif", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mute_video:
                // Muting, like boomerang and motion below, starts the shared intent without
                // needing width and height.
                bundle.putBoolean("muteVideo", true);
                intent.putExtra("bundle", bundle);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mirror_video:
                if (width != null && height != null) {
                    bundle.putBoolean("isMirror", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.crop_video:
                if (width != null && height != null) {
                    bundle.putBoolean("isCrop", true);
                    intent.putExtra("bundle", bundle);
                    if (owner.owner.isAdded() && owner.owner.context != null) {
                        owner.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.blur_mask:
                // Blur mask builds its own intent for VideoCropActivity instead of reusing the
                // shared one, and sends the isBlurMask flag.
                Intent intent2 = new Intent(owner.owner.context, VideoCropActivity.class);
                bundle.putBoolean("isBlurMask", true);
                intent2.putExtra("bundle", bundle);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent2);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.boomerang_video:
                bundle.putBoolean("isBoomerang", true);
                intent.putExtra("bundle", bundle);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.motion_video:
                bundle.putBoolean("changeMotion", true);
                intent.putExtra("bundle", bundle);
                if (owner.owner.isAdded() && owner.owner.context != null) {
                    owner.owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returns true for every id, even one that matches no case, so the popup always treats the
        // click as handled.
        return true;
    }
}
