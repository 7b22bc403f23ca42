/*
 * Shows the audio files of the merge output folder in a RecyclerView. Multi-selected files can be
 * deleted from a contextual action bar, and a chosen file can be set as ringtone, alarm or
 * notification sound. onCreateView builds the folder path and starts
 * AudioFileLoader.loadAudioFiles with a VideoListCallback2. populateList reads the static audios
 * list and builds the static adapter that the delete listeners use by class name. Setting a sound
 * first checks write-settings permission. If permission is missing, the answer comes back through
 * onActivityResult or onRequestPermissionsResult under request code 122.
 */
package garteto.mediaactions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import garteto.videoactions.AudioListAdapter2;

public class AudioMergeFragment extends Fragment{

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public Context context;
    /**
     * Static, so AudioDeleteConfirmListener reads it by class name. It stays null until
     * populateList finds items.
     */
    public static AudioListAdapter2 adapter;
    /**
     * Static list read by populateList and the delete listener. If it is null or empty, only the
     * empty view is shown.
     */
    public static List<MediaFileItem> audios;
    public View rootView;
    public String savePath;
    public TextView folderPath;
    /**
     * Static. onDestroyActionMode resets it to null when the contextual bar closes.
     */
    public static ActionMode actionMode;
    /**
     * Selection count after a delete. AudioDeleteConfirmListener uses it to choose singular or
     * plural text.
     */
    public int count = 0;
    /**
     * Only created in populateList, and only when there are items.
     */
    public ActionCallback actionCallback;
    public View toastView;
    public Toast toast;
    /**
     * Ringtone is checked before alarm. With neither flag set, the notification sound is the
     * target.
     */
    public boolean ringtoneRequested;
    public boolean alarmRequested;
    /**
     * The three Uris are kept so the sound can still be applied after the permission screen or
     * dialog returns.
     */
    public Uri ringtoneUri;
    public Uri notificationUri;
    public Uri alarmUri;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.output_audio_merge, container, false);
        context = getActivity();
        folderPath = (TextView) rootView.findViewById(R.id.txt_folder_path);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.relative_no_audio);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_audio_merge);
        AudioFileLoader audoLoader = new AudioFileLoader(context);
        // The same path is shown in folderPath and given to the loader as the folder to scan.
        savePath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Audio Merge");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "),savePath,folderPath);
        // The RecyclerView gets no adapter here; that happens only when populateList runs.
        audoLoader.loadAudioFiles(context, savePath, new VideoListCallback2(this));
        // One Toast with a custom view is built once. The three set-sound methods only change its
        // message text before showing it.
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toastView = getLayoutInflater().inflate(R.layout.toast_icon_text, null);
        ((ImageView) toastView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_done_white);
        ((CardView) toastView.findViewById(R.id.parent_view)).setCardBackgroundColor(getResources().getColor(R.color.green_500));
        toast.setView(toastView);
        return rootView;
    }

    /**
     * Static and taking the fragment as a parameter. With no items, adapter, its listeners and
     * actionCallback stay unset, so the action-mode and delete paths expect items to exist first.
     */
    public static void populateList(AudioMergeFragment fragment) {
        if (audios != null && audios.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            RecyclerView.LayoutManager manager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(manager);
            // Each call replaces the static adapter, so listeners that read
            // AudioMergeFragment.adapter get the newest one.
            adapter = new AudioListAdapter2(fragment.context, audios);
            fragment.recyclerView.setAdapter(adapter);
            // AudioActions keeps its context in a static field; this points it at this fragment's
            // context.
            AudioActions.context = fragment.context;
            // Both adapter listeners receive this fragment so they can reach its fields.
            adapter.callback = new AudioMergeSelectionListener(fragment);
            adapter.listener = new ActionHolder(fragment);
            fragment.actionCallback = fragment.new ActionCallback(null);
        } else
            fragment.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Callback for the contextual action bar used during multi-selection. Its one handled item,
     * delete, goes through a confirmation dialog.
     */
    public class ActionCallback implements ActionMode.Callback {
        public ActionCallback(VideoListCallback2 videoListCallback2) {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu is not changed after it is created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            // Other items do nothing but are still reported as handled by the true below.
            if (item.getItemId() == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete file from device??");
                builder.setMessage("File will be deleted permanently?");
                builder.setCancelable(true);
                // Yes gets this mode so AudioDeleteConfirmListener can finish it after deleting.
                builder.setPositiveButton("Yes", new AudioDeleteConfirmListener(AudioMergeFragment.this, mode));
                builder.setNegativeButton("No", new CancelActionListener(AudioMergeFragment.this));
                builder.show();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the bar closes, including after a delete. Clearing the set and
            // rebinding removes every check mark.
            adapter.checkedItems.clear();
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static player is only stopped when populateList has built an adapter.
        if (adapter != null)
            AudioListAdapter2.stopPlayer();
    }

    /**
     * Static wrapper so code holding only the fragment can pause playback.
     */
    public static void stopPlaybackFor(AudioMergeFragment fragment) {
        fragment.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here keeps audio from playing on while the fragment is not in front.
        stopPlayback();
    }

    /**
     * Pauses rather than stops. Rows are rebound only when something was actually playing, so they
     * show the new state.
     */
    public final void stopPlayback() {
        if (adapter != null)
            if (AudioListAdapter2.mediaPlayer != null) {
                if (AudioListAdapter2.mediaPlayer.isPlaying()) {
                    AudioListAdapter2.mediaPlayer.pause();
                    adapter.notifyDataSetChanged();
                }
            }
    }

    /**
     * The flags pick the target: ringtone first, then alarm, otherwise notification. The Uri goes
     * into all three fields first so it can be applied after the permission result. From M on, writing
     * settings is granted on a settings screen; earlier it is a normal permission. Both paths use
     * request code 122.
     */
    public static void requestWriteSettings(AudioMergeFragment fragment, Context context, Uri uri) {
        fragment.ringtoneUri = fragment.alarmUri = fragment.notificationUri = uri;
        // Example: with ringtoneRequested and alarmRequested both true, only the ringtone is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.System.canWrite(context)
                : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
            if (fragment.ringtoneRequested) {
                fragment.ringtoneUri = uri;
                fragment.setRingtone(uri);
            } else if (fragment.alarmRequested) {
                fragment.alarmUri = uri;
                fragment.setAlarmSound(uri);
            }else {
                fragment.notificationUri = uri;
                fragment.setNotificationSound(uri);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // A package: Uri opens the write-settings page for this app itself.
                permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));
                // With no attached activity the request is skipped, and no sound is set.
                if (fragment.getActivity() != null)
                    fragment.startActivityForResult(permissionIntent, 122);
            } else {
                if (fragment.getActivity() != null)
                    ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.WRITE_SETTINGS}, 122);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the M-and-up branch that opened the settings screen under code 122. resultCode
        // is not checked; the choice rests on canWrite alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 122) {
                // Permission was granted
                if (Settings.System.canWrite(context)) {
                    if (ringtoneRequested) {
                        setRingtone(ringtoneUri);
                    } else if (alarmRequested) {
                        setAlarmSound(alarmUri);
                    } else
                        setNotificationSound(notificationUri);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setNotificationSound(Uri uri) {
        // setActualDefaultRingtoneUri writes a system setting, so it needs the write-settings
        // permission checked earlier.
        RingtoneManager.setActualDefaultRingtoneUri(context,RingtoneManager.TYPE_NOTIFICATION,uri);
        ((TextView) toastView.findViewById(R.id.message)).setText("Successfully Sated as Notification!");
        toast.show();
    }

    @SuppressLint("SetTextI18n")
    public final void setAlarmSound(Uri uri) {
        // Same steps as setNotificationSound, for TYPE_ALARM.
        RingtoneManager.setActualDefaultRingtoneUri(context,RingtoneManager.TYPE_ALARM,uri);
        ((TextView) toastView.findViewById(R.id.message)).setText("Successfully Sated as Alarm tone!");
        toast.show();
    }

    @SuppressLint("SetTextI18n")
    public final void setRingtone(Uri uri) {
        // Same steps as setNotificationSound, for TYPE_RINGTONE.
        RingtoneManager.setActualDefaultRingtoneUri(context,RingtoneManager.TYPE_RINGTONE,uri);
        ((TextView) toastView.findViewById(R.id.message)).setText("Successfully Sated as Ringtone!");
        toast.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 122) {
            // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is read, since a
            // single permission was requested.
            if (grantResults[0] == 0) {
                if (ringtoneRequested) {
                    setRingtone(ringtoneUri);
                } else if (alarmRequested) {
                    setAlarmSound(alarmUri);
                } else
                    setNotificationSound(notificationUri);
            }
        }
    }
}
