/*
 * Handles the popup menu of one audio row in AudioListFragment, reached through the fragment field
 * of a VideoHolderCallback. Every branch first pauses playback through
 * AudioListFragment.pausePlaybackStatic. Set as builds a MediaStore row for the file with ringtone
 * or alarm flags, then hands the new URI to AudioListFragment.handleWriteSettings. Rename, info,
 * cut and share delegate to AudioActions, delete opens a confirmation dialog, and open with sends
 * an ACTION_VIEW intent.
 */
package garteto.mediaactions;

import android.app.Activity;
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

public class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int position;
    /**
     * Despite its name this is the holder callback; the list fragment itself is its fragment
     * field.
     */
    public final VideoHolderCallback fragment;
    public final MediaFileItem audio;

    public ItemMenuClickListener(VideoHolderCallback fragment, MediaFileItem audio, int position){

        this.fragment = fragment;
        this.audio = audio;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.set_as: {
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                // Index 0 is Ringtone and index 1 is Alarm; the choice listener's which value uses
                // the same indices, and no notification option is offered.
                CharSequence[] audioSetOption = new CharSequence[]{" Ringtone ", " Alarm "};

                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.fragment.context);
                builder.setTitle("Set as");

                // ringtone is the preselected choice
                this.fragment.fragment.ringtoneRequested = true;
                this.fragment.fragment.alarmRequested = false;

                final String audioPath = audio.path;
                ContentValues values = new ContentValues();

                // values is shared by both listeners, so Set inserts whatever the last choice put
                // in. If the user never taps a choice, the preselected Ringtone flags stay.
                values.put(MediaStore.MediaColumns.DATA, audioPath);
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
                DialogInterface.OnClickListener choiceListener = (dialog, which) -> {
                    switch (which) {
                        case 0:
                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);

                            this.fragment.fragment.ringtoneRequested = true;
                            this.fragment.fragment.alarmRequested = false;

                            break;
                        case 1:

                            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false);
                            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);

                            this.fragment.fragment.ringtoneRequested = false;
                            this.fragment.fragment.alarmRequested = true;

                            break;
                    }
                };
                // The second argument, 0, preselects Ringtone, which matches the flags and request
                // fields set just above.
                builder.setSingleChoiceItems(audioSetOption, 0, choiceListener);

                DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
                    // The content URI is chosen from the file's path, for example internal or
                    // external audio storage.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(audioPath);

                    try {
                        // Any existing row for this path is deleted first, so the insert that
                        // follows leaves one row carrying the new flags.
                        fragment.fragment.context.getContentResolver().delete(uri,
                                MediaStore.MediaColumns.DATA + "=?", new String[]{audioPath});

                        Uri newUri = fragment.fragment.context.getContentResolver().insert(uri, values);
                        // The new row's uri is handed to the fragment, which reads
                        // ringtoneRequested and alarmRequested to pick the target.
                        AudioListFragment.handleWriteSettings(fragment.fragment, fragment.fragment.context, newUri);


                        if(fragment.fragment.getActivity() != null){
                            // The new URI is also returned as the hosting activity's result.
                            fragment.fragment.getActivity().setResult(Activity.RESULT_OK,
                                    new Intent().setData(newUri));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.fragment.getActivity(),
                                "Incorrect name found,Please Rename file", Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                };

                builder.setPositiveButton("Set", positiveListener);
                builder.setNegativeButton("Cancel", DismissClickListener.INSTANCE);
                builder.create().show();
                break;
            }
            case R.id.rename:
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                // The trailing 0 is passed through unchanged to AudioActions.showRenameDialog.
                AudioActions.showRenameDialog(audio,fragment.fragment.folderPath,position,
                        fragment.fragment.getActivity(),0);
                break;
            case R.id.delete: {

                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(fragment.fragment.context);
                builder1.setTitle("Delete file from device??");
                builder1.setMessage("File will be deleted permanently?");
                builder1.setCancelable(true);
                // The confirm listener receives this row's position and the static
                // AudioListFragment.audioList.
                builder1.setPositiveButton("Yes", new ConfirmAudioDeleteListener(fragment.fragment,position,
                        AudioListFragment.audioList));
                builder1.setNegativeButton("No", new VideoDeleteCancelListener(fragment.fragment));

                builder1.show();
                break;
            }
            case R.id.info:
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                // Info needs an attached activity and is skipped without one.
                if(fragment.fragment.getActivity() != null){
                    AudioActions.showAudioTagInfo(audio,fragment.fragment.folderPath,fragment.fragment.getActivity());
                }
                break;
            case R.id.cut:
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                AudioActions.openAudioCutter(audio);
                break;
            case R.id.share:
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                AudioActions.shareAudio(audio.path);
                break;
            case R.id.open_with:
                AudioListFragment.pausePlaybackStatic(fragment.fragment);
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The intent's data is parsed directly from the stored file path, with a
                    // generic audio type.
                    intent.setDataAndType(Uri.parse(audio.path), "audio/*");
                    // The activity starts only while the fragment is added and has a context;
                    // otherwise a toast is shown.
                    if (fragment.fragment.isAdded() && fragment.fragment.context != null) {
                        fragment.fragment.context.startActivity(intent);
                    } else {
                        Toast.makeText(fragment.fragment.context, "Error sharing audio", Toast.LENGTH_SHORT).show();
                    }
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(fragment.fragment.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                }
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }
}
