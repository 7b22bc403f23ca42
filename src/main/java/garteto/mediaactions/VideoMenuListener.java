/*
 * Handles the popup menu of one video row in a CropOutputFragment, reached as holder.host. Most
 * edit items put one boolean flag into the shared bundle, attach the bundle to an intent and start
 * it, but only while the host is attached and has a context. Blur mask and convert to audio build
 * their own intents to VideoCropActivity and VideoConverterActivity. The other edit items reuse
 * the caller's intent. Gif, crop, cut, mirror, resize and rotate first require both width and
 * height to be non-null. Delete, details, open with, rename and share go to dialogs, AudioActions
 * or CropOutputFragment. Every path returns true.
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

public class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CropMoreOptionsListener holder;
    /**
     * The same Bundle object is written on every click. putBoolean only adds keys, so a flag from
     * an earlier click on this listener stays in it.
     */
    public final Bundle bundle;
    /**
     * Video resolution as strings. A null width or height is treated as unknown and blocks the
     * resolution-dependent tools.
     */
    public final String width;
    public final String height;
    /**
     * Caller-supplied intent, reused as-is by the boomerang, gif, crop, cut, mirror, motion, mute,
     * resize and rotate items.
     */
    public final Intent intent;
    public final MediaFileDetails item;
    /**
     * Row index passed to the delete listener and the rename dialog.
     */
    public final int pos;

    public VideoMenuListener(CropMoreOptionsListener holder, Bundle bundle, String width, String height, Intent intent, MediaFileDetails item, int pos) {
        this.holder = holder;
        this.bundle = bundle;
        this.width = width;
        this.height = height;
        this.intent = intent;
        this.item = item;
        this.pos = pos;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.blur_mask:
                // Blur mask uses its own intent to VideoCropActivity, carrying the bundle with
                // isBlurMask set.
                Intent blurIntent = new Intent(this.holder.host.context, VideoCropActivity.class);
                this.bundle.putBoolean("isBlurMask", true);
                blurIntent.putExtra("bundle", this.bundle);
                // The attach check runs after the flag is put. So even a failed launch leaves
                // isBlurMask in the bundle.
                if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                    Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.holder.host.context.startActivity(blurIntent);
                    break;
                }
            case R.id.boomerang_video:
                // Boomerang has no resolution check, unlike the crop-style items.
                this.bundle.putBoolean("isBoomerang", true);
                this.intent.putExtra("bundle", this.bundle);
                if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                    Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.holder.host.context.startActivity(this.intent);
                    break;
                }
            case R.id.convert_to_audio:
                // Video-to-audio uses a dedicated intent to VideoConverterActivity instead of the
                // shared one.
                Intent toAudioIntent = new Intent(this.holder.host.context, VideoConverterActivity.class);
                this.bundle.putBoolean("videoToAudio", true);
                toAudioIntent.putExtra("bundle", this.bundle);
                if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                    Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.holder.host.context.startActivity(toAudioIntent);
                    break;
                }
            case R.id.convert_to_gif:
                // Gif conversion needs a known resolution. If either value is null, only the
                // resolution toast is shown and the bundle is left unchanged.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("videoToGif", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.crop_video:
                // Same two-step guard as gif: resolution first, then attachment, with the isCrop
                // flag put between them.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("isCrop", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.cut_video:
                // The cut tool uses the same resolution-then-attachment guard, with the
                // videoCutter flag.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("videoCutter", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.delete: {
                CropOutputFragment cropOutputFragment = this.holder.host;
                AlertDialog.Builder builder = new AlertDialog.Builder(cropOutputFragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // The delete listener gets the row index and the static CropOutputFragment.videos
                // list, so both must still agree when Yes is tapped.
                builder.setPositiveButton("Yes", new DeleteVideoListener(cropOutputFragment, this.pos, CropOutputFragment.videos));
                builder.setNegativeButton("No", new CancelRefreshListener(cropOutputFragment));
                builder.show();
                break;
            }
            // The Details item of more_video_options_menu (@id/info).
            case R.id.info:
                // Details need a live activity. A detached host returns true with nothing shown.
                if (this.holder.host.getActivity() != null) {
                    AudioActions.showAudioInfo(this.item, this.holder.host.outputPath, this.holder.host.getActivity());
                    break;
                } else {
                    return true;
                }
            case R.id.mirror_video:
                // Mirror follows the same resolution and attachment guards, with the isMirror
                // flag.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("isMirror", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.motion_video:
                // Motion change, like mute below, skips the resolution check and only needs an
                // attached host.
                this.bundle.putBoolean("changeMotion", true);
                this.intent.putExtra("bundle", this.bundle);
                if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                    Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.holder.host.context.startActivity(this.intent);
                    break;
                }
            case R.id.mute_video:
                this.bundle.putBoolean("muteVideo", true);
                this.intent.putExtra("bundle", this.bundle);
                if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                    Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.holder.host.context.startActivity(this.intent);
                    break;
                }
            case R.id.open_with:
                try {
                    Intent viewIntent = new Intent();
                    viewIntent.setAction("android.intent.action.VIEW");
                    // The item's artist field is parsed as the URI of the video to view.
                    viewIntent.setDataAndType(Uri.parse(this.item.artist), "video/*");
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(viewIntent);
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(this.holder.host.context, "No App found to perform this action", 1, e);
                    break;
                }
            case R.id.rename:
                // The rename dialog gets the host's outputPath, the row index and the literal 10.
                AudioActions.showRenameDialogForFile(this.item, this.holder.host.outputPath, this.pos, this.holder.host.getActivity(), 10);
                break;
            case R.id.resize_video:
                // Resize follows the same resolution and attachment guards, with the isResize
                // flag.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("isResize", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.rotate_video:
                // Rotate follows the same resolution and attachment guards, with the isRotate
                // flag.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.holder.host.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.bundle.putBoolean("isRotate", true);
                    this.intent.putExtra("bundle", this.bundle);
                    if (!this.holder.host.isAdded() || this.holder.host.context == null) {
                        Toast.makeText(this.holder.host.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.holder.host.context.startActivity(this.intent);
                        break;
                    }
                }
            case R.id.share:
                // Shares by the path in the item's artist field, through the host's static
                // shareVideo.
                CropOutputFragment.shareVideo(this.holder.host, this.item.artist);
                break;
        }
        return true;
    }
}
