/*
 * Reacts to a choice in a video item's popup menu on the video-join list, reaching the
 * VideoJoinFragment through owner.owner. Most editing choices set one boolean flag in the shared
 * extras Bundle and attach that Bundle to an intent under the key "bundle". The activity is
 * started only while the fragment is added and its context is non-null; otherwise an "Unknown
 * Error Occurred" toast appears. Choices that depend on the video's size first require both width
 * and height to be non-null. Delete, rename, info, share and open-with hand the stored item to
 * dialogs, AudioActions helpers or the fragment's share method instead of an editing activity.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class VideoMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * One Bundle shared by every click on this listener. Each editing choice adds its flag with
     * putBoolean and none is ever removed, so after picking crop and then mirror the bundle holds
     * both isCrop and isMirror as true.
     */
    public final Bundle extras;
    /**
     * Only tested for null here. A null width or height blocks gif, crop, cut, mirror, resize and
     * rotate with a resolution error toast.
     */
    public final String height;
    /**
     * Prepared by the caller and started as given for every editing choice except blur mask and
     * convert to audio, which build their own intents. This class only adds the bundle extra to
     * it.
     */
    public final Intent intent;
    /**
     * Its owner field is the VideoJoinFragment whose context, savePath and attachment state every
     * branch reads.
     */
    public final VideoJoinSelectionCallback owner;
    /**
     * Index of the item in the list, passed to the delete confirmation and to the rename dialog.
     */
    public final int position;
    /**
     * The item the menu was opened for; its artist field supplies the value used by open-with and
     * share.
     */
    public final MediaFileDetails videoItem;
    public final String width;

    /**
     * Stores the arguments without checks; replace and replace2 become width and height, in that
     * order.
     */
    public VideoMenuClickListener(VideoJoinSelectionCallback itemMenu, Bundle bundle, String replace, String replace2, Intent intent, MediaFileDetails videoItem, int i) {
        this.owner = itemMenu;
        this.extras = bundle;
        this.width = replace;
        this.height = replace2;
        this.intent = intent;
        this.videoItem = videoItem;
        this.position = i;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Key under which every intent built here carries the extras Bundle.
        String str = "bundle";
        switch (item.getItemId()) {
            // Blur mask targets VideoCropActivity through a fresh intent rather than the stored
            // one, so any other extras on the stored intent do not travel with it. Only the extras
            // Bundle, with isBlurMask set, is attached.
            case R.id.blur_mask:
                Intent intent = new Intent(this.owner.owner.context, VideoCropActivity.class);
                this.extras.putBoolean("isBlurMask", true);
                intent.putExtra(str, this.extras);
                // The break inside the innermost check leaves the switch after a successful start.
                // When the fragment is detached or has no context, control falls past both ifs to
                // the error toast below.
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(intent);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Boomerang starts the stored intent without any resolution check, unlike gif, crop or
            // cut.
            case R.id.boomerang_video:
                this.extras.putBoolean("isBoomerang", true);
                this.intent.putExtra(str, this.extras);
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(this.intent);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Convert to audio builds its own intent to VideoConverterActivity and does not need
            // the resolution.
            case R.id.convert_to_audio:
                String str2 = "videoToAudio";
                Intent intent2 = new Intent(this.owner.owner.context, VideoConverterActivity.class);
                this.extras.putBoolean(str2, true);
                intent2.putExtra(str, this.extras);
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(intent2);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.convert_to_gif:
                String str3 = "videoToGif";
                // Both dimensions must be known. A null in either leaves the switch with only the
                // resolution toast, and the bundle stays unchanged.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.extras.putBoolean(str3, true);
                    this.intent.putExtra(str, this.extras);
                    if (this.owner.owner.isAdded()) {
                        Context context = this.owner.owner.context;
                        if (context != null) {
                            context.startActivity(this.intent);
                            break;
                        }
                    }
                    Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.crop_video:
                String str4 = "isCrop";
                // Returning true here has the same effect as break, because the method returns
                // true after the switch anyway.
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    return true;
                }
                this.extras.putBoolean(str4, true);
                this.intent.putExtra(str, this.extras);
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(this.intent);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            // Cut uses the same resolution gate as gif before setting videoCutter.
            case R.id.cut_video:
                String str5 = "videoCutter";
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.extras.putBoolean(str5, true);
                    this.intent.putExtra(str, this.extras);
                    if (this.owner.owner.isAdded()) {
                        Context context = this.owner.owner.context;
                        if (context != null) {
                            context.startActivity(this.intent);
                            break;
                        }
                    }
                    Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                }
            // Delete removes nothing by itself; it only asks for confirmation. The Yes button's
            // DeleteVideoConfirmListener acts, and it is given the fragment, this position and the
            // fragment's static videos list.
            case R.id.delete:
                VideoJoinFragment video = this.owner.owner;
                List videos = VideoJoinFragment.videos;
                int pos = this.position;
                AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(video.context);
                confirmDialogBuilder.setTitle("Delete file from device??");
                confirmDialogBuilder.setMessage("File will be deleted permanently?");
                // Cancelable lets the back key close the dialog without running either button
                // listener.
                confirmDialogBuilder.setCancelable(true);
                DeleteVideoConfirmListener oKListener = new DeleteVideoConfirmListener(video, pos, videos);
                confirmDialogBuilder.setPositiveButton("Yes", oKListener);
                CancelDialogListener5 cancelListener = new CancelDialogListener5(video);
                // No goes to CancelDialogListener5, which receives the same fragment.
                confirmDialogBuilder.setNegativeButton("No", cancelListener);
                confirmDialogBuilder.show();
                break;
            // Matched by a numeric id rather than an R.id name. Details are shown through
            // AudioActions.showAudioInfo with the fragment's savePath, and nothing happens when
            // the fragment has no activity.
            case 2131362035:
                if (this.owner.owner.getActivity() != null) {
                    AudioActions.showAudioInfo(this.videoItem, this.owner.owner.savePath, this.owner.owner.getActivity());
                }
                break;
            case R.id.mirror_video:
                String str6 = "isMirror";
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.extras.putBoolean(str6, true);
                    this.intent.putExtra(str, this.extras);
                    if (this.owner.owner.isAdded()) {
                        Context context = this.owner.owner.context;
                        if (context != null) {
                            context.startActivity(this.intent);
                            break;
                        }
                    }
                    Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                }
            // Motion, like boomerang and mute, skips the resolution check.
            case R.id.motion_video:
                String str7 = "changeMotion";
                this.extras.putBoolean(str7, true);
                this.intent.putExtra(str, this.extras);
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(this.intent);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.mute_video:
                String str8 = "muteVideo";
                this.extras.putBoolean(str8, true);
                this.intent.putExtra(str, this.extras);
                if (this.owner.owner.isAdded()) {
                    Context context = this.owner.owner.context;
                    if (context != null) {
                        context.startActivity(this.intent);
                        break;
                    }
                }
                Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                break;
            case R.id.open_with:
                try {
                    Intent intent3 = new Intent();
                    intent3.setAction(Intent.ACTION_VIEW);
                    intent3.setDataAndType(Uri.parse(this.videoItem.artist), "video/*");
                    // Checked after the intent is built but before it is started. A detached
                    // fragment or a null context gets the sharing error toast instead.
                    if (!this.owner.owner.isAdded() || this.owner.owner.context == null) {
                        Toast.makeText(this.owner.owner.context, "Error sharing Video", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    this.owner.owner.context.startActivity(intent3);
                    break;
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(this.owner.owner.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                    break;
                }
            case R.id.rename:
                // The item, savePath, position and activity go to the rename dialog together with
                // the constant 11.
                AudioActions.showRenameDialogForFile(this.videoItem, this.owner.owner.savePath, this.position, this.owner.owner.getActivity(), 11);
                break;
            // Resize and rotate repeat the gif gate, setting isResize and isRotate respectively.
            case R.id.resize_video:
                String str9 = "isResize";
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.extras.putBoolean(str9, true);
                    this.intent.putExtra(str, this.extras);
                    if (this.owner.owner.isAdded()) {
                        Context context = this.owner.owner.context;
                        if (context != null) {
                            context.startActivity(this.intent);
                            break;
                        }
                    }
                    Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                }
            case R.id.rotate_video:
                String str10 = "isRotate";
                if (this.width == null || this.height == null) {
                    Toast.makeText(this.owner.owner.context, "Error getting Video Resolution", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    this.extras.putBoolean(str10, true);
                    this.intent.putExtra(str, this.extras);
                    if (this.owner.owner.isAdded()) {
                        Context context = this.owner.owner.context;
                        if (context != null) {
                            context.startActivity(this.intent);
                            break;
                        }
                    }
                    Toast.makeText(this.owner.owner.context, "Unknown Error Occurred", Toast.LENGTH_SHORT).show();
                    break;
                }
            // Sharing is handed to the fragment's static shareVideo with the item's artist value.
            case R.id.share:
                VideoJoinFragment.shareVideo(this.owner.owner, this.videoItem.artist);
                break;
            default:
                break;
        }
        // Every path returns true, marking the click as handled, including unknown ids that reach
        // the default case.
        return true;
    }
}
