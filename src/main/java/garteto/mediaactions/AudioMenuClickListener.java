/*
 * Handles taps in the popup menu of one audio row. Each recognized menu id first calls
 * AudioListFragment2.stopPlaybackFor on the owning fragment. It then runs one action: rename, tag
 * info, delete confirmation, share, cut, open in another app, or set as ringtone or alarm. The
 * host, the row's MediaFileItem and its list position are fixed at construction, and every branch
 * reaches the fragment through host.owner. The set-as branch builds a ContentValues that the
 * choice dialog rewrites and the Set button later writes to MediaStore, so the last choice made
 * before Set is the one stored.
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

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.model.MediaFileItem;

public class AudioMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Every branch reaches its fragment through host.owner, which supplies the context,
     * folderPath, activity and the ringtoneSelected and alarmSelected flags.
     */
    public final AudioListHost host;
    public final MediaFileItem item;
    /**
     * Row index captured when the listener was built; rename and delete receive it unchanged.
     */
    public final int position;


    public AudioMenuClickListener(AudioListHost host, MediaFileItem item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.rename: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                // The folder path, position and activity go to the rename dialog along with the
                // file; the final 2 is passed on as is.
                AudioActions.showRenameDialog(this.item, host.owner.folderPath, position, host.owner.getActivity(), 2);
                return true;
            }
            case R.id.info: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                // Tag info needs an attached activity; when the fragment is detached nothing is
                // shown, but the click is still consumed.
                if (host.owner.getActivity() != null) {
                    AudioActions.showAudioTagInfo(this.item, host.owner.folderPath, host.owner.getActivity());
                }
                return true;
            }
            case R.id.delete: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                AudioListFragment2 owner = host.owner;
                List<MediaFileItem> files = AudioListFragment2.audioFiles;
                // The dialog only asks. Yes runs AudioDeleteListener with the owner, the position
                // and the static audioFiles list, and No runs CancelDialogListener3. Because the
                // dialog is cancelable, a back press or an outside tap closes it with neither
                // listener running.
                AlertDialog.Builder deleteDialog = new AlertDialog.Builder(owner.context);
                deleteDialog.setTitle("Delete file from device??");
                deleteDialog.setMessage("File will be deleted permanently?");
                deleteDialog.setCancelable(true);
                deleteDialog.setPositiveButton("Yes", new AudioDeleteListener(owner, position, files));
                deleteDialog.setNegativeButton("No", new CancelDialogListener3(owner));
                deleteDialog.show();
                return true;
            }
            case R.id.share: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                AudioActions.shareAudio(this.item.path);
                return true;
            }
            case R.id.cut: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                AudioActions.openAudioCutter(this.item);
                return true;
            }
            case R.id.open_with: {
                AudioListFragment2.stopPlaybackFor(host.owner);
                try {
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The stored path is parsed as is, so a plain path such as /music/a.mp3 yields
                    // a URI with no scheme.
                    intent.setDataAndType(Uri.parse(this.item.path),"audio/*");

                    // Starts the viewer only while the fragment is added and has a context;
                    // otherwise a toast is shown instead.
                    if (host.owner.isAdded() && host.owner.context != null) {
                        host.owner.context.startActivity(intent);
                    } else {
                        Toast.makeText(host.owner.context, "Error sharing audio", Toast.LENGTH_SHORT).show();
                    }

                }catch (ActivityNotFoundException e){
                    AppUtils.showToastAndTrace(host.owner.context,"No App found to perform this action",Toast.LENGTH_LONG,e);
                }
                return true;
            }

            case R.id.set_as: {
                AudioListFragment2.stopPlaybackFor(host.owner);

                // Index 0 is ringtone and index 1 is alarm; the switch in select depends on this
                // order.
                final CharSequence[] items = {" Ringtone "," Alarm "};


                final AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(host.owner.context);


                dlgAlert.setTitle("Set as");

                // These defaults match the preselected index 0, so pressing Set without touching
                // the list writes IS_RINGTONE true and the other two flags false.
                host.owner.ringtoneSelected = true;
                host.owner.alarmSelected = false;
                final String path= this.item.path;
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path);
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);



                // Each tap rewrites all three flags in the shared values and both owner booleans,
                // so only the last choice counts; IS_NOTIFICATION stays false either way.
                DialogInterface.OnClickListener select = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:

                                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                                values.put(MediaStore.Audio.Media.IS_ALARM, false);

                                host.owner.ringtoneSelected = true;
                                host.owner.alarmSelected = false;


                                break;

                            case 1:

                                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                                values.put(MediaStore.Audio.Media.IS_ALARM, true);

                                host.owner.ringtoneSelected = false;
                                host.owner.alarmSelected = true;


                                break;
                        }
                    }
                };


                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Before inserting values, removes any MediaStore row whose DATA equals
                        // the path, so pressing Set again replaces that row rather than adding
                        // another. The new row's URI then goes to applyRingtoneSetting and, when
                        // an activity is attached, into its RESULT_OK intent.
                        Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
                        try {

                            host.owner.context
                                    .getContentResolver()
                                    .delete(
                                            uri,
                                            MediaStore.MediaColumns.DATA + "=?",
                                            new String[]{path}
                                    );


                            Uri insertedUri= host.owner.context
                                    .getContentResolver()
                                    .insert(uri, values);

                            AudioListFragment2.applyRingtoneSetting(host.owner, host.owner.context, insertedUri);

                            if(host.owner.getActivity()!=null){

                                host.owner.getActivity().setResult(Activity.RESULT_OK, new Intent().setData(insertedUri));
                            }

                        }catch (Exception e){
                            // A failure in the delete, the insert or applyRingtoneSetting lands
                            // here and shows a toast; the dialog is still dismissed below.
                            e.printStackTrace();
                            Toast.makeText(host.owner.getActivity(), "Incorrect name found,Please Rename file",Toast.LENGTH_SHORT).show();
                        }

                        dialog.dismiss();
                    }
                };


                // Single-choice list preselected on the first entry, plus Set/Cancel buttons
                dlgAlert.setSingleChoiceItems(items, 0, select);
                dlgAlert.setPositiveButton("Set", dialogClickListener);
                dlgAlert.setNegativeButton("Cancel", DismissClickListener2.INSTANCE);

                dlgAlert.create().show();



                return true;
            }
        }

        return true;
    }
}
