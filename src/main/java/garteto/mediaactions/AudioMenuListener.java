/*
 * Handles clicks on the popup menu of one audio row shown by an AudioMergeFragment, which it
 * reaches through actionHolder.owner. Each handled item first stops playback with
 * AudioMergeFragment.stopPlaybackFor. It then cuts, confirms and deletes, shows tag details, opens
 * in another app, renames, sets the file as ringtone or alarm, or shares. The owner's context,
 * savePath and activity feed the dialogs and intents. In the set-as flow the chosen target is kept
 * both in a ContentValues and in the owner's ringtoneRequested and alarmRequested flags, and the
 * Set button writes it to MediaStore. Every path returns true, so the click is always consumed.
 */
package garteto.mediaactions;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.model.MediaFileItem;

public class AudioMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ActionHolder actionHolder;
    public final MediaFileItem audio;
    /**
     * Row index of this audio, passed on to the delete listener and the rename dialog.
     */
    public final int pos;

    public AudioMenuListener(ActionHolder holder, MediaFileItem audio, int pos) {
        this.actionHolder = holder;
        this.audio = audio;
        this.pos = pos;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.cut:
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                AudioActions.openAudioCutter(this.audio);
                break;
            case R.id.delete: {
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                AudioMergeFragment audioMergeFragment = this.actionHolder.owner;
                AlertDialog.Builder builder = new AlertDialog.Builder(audioMergeFragment.context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // The delete listener gets both the row index and the static
                // AudioMergeFragment.audios list, so the index must still match that list when Yes
                // is tapped.
                builder.setPositiveButton("Yes", new DeleteAudioListener(audioMergeFragment, this.pos, AudioMergeFragment.audios));
                builder.setNegativeButton("No", new CancelDialogListener6(audioMergeFragment));
                builder.show();
                break;
            }
            // The Details item of more_audio_options_menu (@id/info).
            case R.id.info:
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                // Details need a live activity. When the fragment is detached, the method returns
                // true at once and nothing is shown.
                if (this.actionHolder.owner.getActivity() != null) {
                    AudioActions.showAudioTagInfo(this.audio, this.actionHolder.owner.savePath, this.actionHolder.owner.getActivity());
                    break;
                } else {
                    return true;
                }
            case R.id.open_with:
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(this.audio.path), "audio/*");
                    // The viewer is launched only while the fragment is attached and has a
                    // context. Otherwise a short error toast replaces it.
                    if (!this.actionHolder.owner.isAdded() || this.actionHolder.owner.context == null) {
                        Toast.makeText(this.actionHolder.owner.context, "Error sharing audio", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        this.actionHolder.owner.context.startActivity(intent);
                        break;
                    }
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(this.actionHolder.owner.context, "No App found to perform this action", 1, e);
                    break;
                }
            case R.id.rename:
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                // The owner's savePath and the row index go to the shared rename dialog, along
                // with the literal 3.
                AudioActions.showRenameDialog(this.audio, this.actionHolder.owner.savePath, this.pos, this.actionHolder.owner.getActivity(), 3);
                break;
            case R.id.set_as: {
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                // Index 0 is Ringtone and index 1 is Alarm. The choice listener below matches on
                // these same indices.
                CharSequence[] items = {" Ringtone ", " Alarm "};
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.actionHolder.owner.context);
                builder2.setTitle("Set as");
                // The fragment flags start on Ringtone to match the preselected row (mCheckedItem
                // = 0). The ContentValues start the same way and a tap in choiceListener updates them.
                this.actionHolder.owner.ringtoneRequested = true;
                this.actionHolder.owner.alarmRequested = false;
                final String path = this.audio.path;
                final ContentValues values = new ContentValues();
                // The _data column holds the file path. The Set handler also uses the path as the
                // selection argument when it deletes old rows.
                values.put("_data", path);
                values.put("is_ringtone", true);
                values.put("is_notification", false);
                values.put("is_alarm", false);
                // Records the chosen target both in the values and on the fragment
                DialogInterface.OnClickListener choiceListener = (dialog, which) -> {
                    // Only indices 0 and 1 change anything. Tapping Ringtone sets is_ringtone true
                    // and the other two false, and tapping Alarm sets only is_alarm.
                    // is_notification stays false either way.
                    if (which == 0) {
                        values.put("is_ringtone", true);
                        values.put("is_notification", false);
                        values.put("is_alarm", false);
                        this.actionHolder.owner.ringtoneRequested = true;
                        this.actionHolder.owner.alarmRequested = false;
                    } else if (which == 1) {
                        values.put("is_ringtone", false);
                        values.put("is_notification", false);
                        values.put("is_alarm", true);
                        this.actionHolder.owner.ringtoneRequested = false;
                        this.actionHolder.owner.alarmRequested = true;
                    }
                };
                builder2.setSingleChoiceItems(items, 0, choiceListener);
                DialogInterface.OnClickListener setListener = (dialog, which) -> {
                    // Replace any existing MediaStore entry for this file with the new values
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
                    try {
                        // Rows whose _data equals this path are removed first, so the insert below
                        // leaves a single entry carrying the new flags.
                        this.actionHolder.owner.context.getContentResolver().delete(uri, "_data=?", new String[]{path});
                        Uri newUri = this.actionHolder.owner.context.getContentResolver().insert(uri, values);
                        // The newly inserted row's URI goes to the fragment's write-settings
                        // request.
                        AudioMergeFragment.requestWriteSettings(this.actionHolder.owner, this.actionHolder.owner.context, newUri);
                        if (this.actionHolder.owner.getActivity() != null) {
                            // -1 is Activity.RESULT_OK, and the new URI is returned as the result
                            // data.
                            this.actionHolder.owner.getActivity().setResult(-1, new Intent().setData(newUri));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this.actionHolder.owner.getActivity(), "Incorrect name found,Please Rename file", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                };
                builder2.setPositiveButton("Set", setListener);
                builder2.setNegativeButton("Cancel", DismissListener.INSTANCE);
                builder2.create().show();
                break;
            }
            case R.id.share:
                AudioMergeFragment.stopPlaybackFor(this.actionHolder.owner);
                AudioActions.shareAudio(this.audio.path);
                break;
        }
        return true;
    }
}
