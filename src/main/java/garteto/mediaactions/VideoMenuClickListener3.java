/*
 * Handles the per-video popup menu in BlurMaskFragment's list, reached through holder.owner. Most
 * items add one boolean flag to the Bundle given to the constructor, attach it under the extra
 * "bundle", and start either the prebuilt editorIntent or a new intent to VideoCropActivity or
 * VideoConverterActivity. Each launch goes ahead only when the owner fragment is added and has a
 * context; otherwise an error toast is shown. Cut, crop, GIF, mirror, resize and rotate first
 * require both resolution strings to be non-null. Delete, info, rename, open-with and share hand
 * off to a dialog, AudioActions, a VIEW intent or BlurMaskFragment.shareVideo.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCropActivity;

import garteto.utils.AppUtils;
import garteto.audio.AudioActions;
import garteto.model.MediaFileDetails;
import androidx.appcompat.app.AlertDialog;

public class VideoMenuClickListener3 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Reaches the owning BlurMaskFragment through owner, which supplies the context, the
     * attachment state and the blur-mask folder path.
     */
    public final VideoActivityHolder holder;
    /**
     * Each launching case writes its flag into this same instance before attaching it, so it also
     * carries whatever keys the caller already put in.
     */
    public final Bundle bundle;
    /**
     * Width and height are only null-checked here; a null in either blocks the six
     * resolution-dependent actions with a toast.
     */
    public final String videoWidth;
    public final String videoHeight;
    /**
     * Prebuilt by the caller and reused by boomerang, GIF, crop, cut, mirror, motion, mute, resize
     * and rotate; in this class only its bundle extra changes.
     */
    public final Intent editorIntent;
    /**
     * Its artist field is treated as the file path: parsed into a URI for open-with and passed as
     * the path for share.
     */
    public final MediaFileDetails mediaFile;
    /**
     * Adapter position of the video, passed to the delete listener and the rename dialog.
     */
    public final int position;

    public VideoMenuClickListener3(VideoActivityHolder videoActivityHolder, Bundle bundle, String str, String str2, Intent intent, MediaFileDetails mediaFileDetails, int i) {
        this.holder = videoActivityHolder;
        this.bundle = bundle;
        this.videoWidth = str;
        this.videoHeight = str2;
        this.editorIntent = intent;
        this.mediaFile = mediaFileDetails;
        this.position = i;
    }

    /**
     * Every branch returns true, so the click counts as consumed even for ids with no case or when
     * a launch is refused.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            // Blur mask goes to VideoCropActivity with isBlurMask set, using a fresh intent rather
            // than editorIntent, and skips the resolution check.
            case R.id.blur_mask:
                intent = new Intent(this.holder.owner.context, VideoCropActivity.class);
                this.bundle.putBoolean("isBlurMask", true);
                intent.putExtra("bundle", this.bundle);
                // isAdded and a non-null context are both required; the break inside skips the
                // toast, so reaching the toast means one check failed.
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(intent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Boomerang, like motion and mute, skips the resolution check.
            case R.id.boomerang_video:
                this.bundle.putBoolean("isBoomerang", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Audio extraction targets VideoConverterActivity with its own intent and no
            // resolution check.
            case R.id.convert_to_audio:
                intent = new Intent(this.holder.owner.context, VideoConverterActivity.class);
                this.bundle.putBoolean("videoToAudio", true);
                intent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(intent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // GIF conversion, like crop, cut, mirror, resize and rotate, stops with a resolution
            // toast before touching the bundle when either dimension is missing.
            case R.id.convert_to_gif:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("videoToGif", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // With width "1920" and height null, this branch shows the resolution toast and
            // launches nothing.
            case R.id.crop_video:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("isCrop", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cut_video:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("videoCutter", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Deletion waits for confirmation: Yes hands the owner, position and the static
            // videoList to DeleteVideoClickListener, No goes to CancelAndRefreshListener. The
            // dialog is built from the owner's context field.
            case R.id.delete:
                BlurMaskFragment blurMaskFragment = this.holder.owner;
                List<MediaFileDetails> list = BlurMaskFragment.videoList;
                int i = this.position;
                AlertDialog.Builder builder = new AlertDialog.Builder(blurMaskFragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DeleteVideoClickListener(blurMaskFragment, i, list));
                builder.setNegativeButton("No", new CancelAndRefreshListener(blurMaskFragment));
                builder.show();
                break;
            // Info is shown only while the owner has an activity; otherwise the click does nothing
            // and shows no toast.
            case R.id.info:
                if (this.holder.owner.getActivity() != null) {
                    AudioActions.showAudioInfo(this.mediaFile, this.holder.owner.blurMaskPath, this.holder.owner.getActivity());
                    break;
                }
                break;
            case R.id.mirror_video:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("isMirror", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.motion_video:
                this.bundle.putBoolean("changeMotion", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mute_video:
                this.bundle.putBoolean("muteVideo", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.open_with:
                try {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(this.mediaFile.artist), "video/*");
                    if (this.holder.owner.isAdded()) {
                        if (this.holder.owner.context != null) {
                            this.holder.owner.context.startActivity(intent);
                            break;
                        }
                    }
                    // A refused launch here shows a sharing error rather than the generic text.
                    Toast.makeText(this.holder.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                    break;
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(this.holder.owner.context, "No App found to perform this action", 1, e);
                    break;
                }
            // Rename passes the owner's blur-mask folder path, the position, the owner's activity
            // and the fixed value 13 to AudioActions, with no attachment check.
            case R.id.rename:
                AudioActions.showRenameDialogForFile(this.mediaFile, this.holder.owner.blurMaskPath, this.position, this.holder.owner.getActivity(), 13);
                break;
            // Resize and rotate follow the crop pattern with isResize and isRotate.
            case R.id.resize_video:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("isResize", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rotate_video:
                if (this.videoHeight == null || this.videoWidth == null) {
                    Toast.makeText(this.holder.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                }
                this.bundle.putBoolean("isRotate", true);
                this.editorIntent.putExtra("bundle", this.bundle);
                if (this.holder.owner.isAdded()) {
                    if (this.holder.owner.context != null) {
                        this.holder.owner.context.startActivity(this.editorIntent);
                        break;
                    }
                }
                Toast.makeText(this.holder.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Sharing delegates to BlurMaskFragment.shareVideo with the file's path.
            case R.id.share:
                BlurMaskFragment.shareVideo(this.holder.owner, this.mediaFile.artist);
                break;
        }
        return true;
    }
}
