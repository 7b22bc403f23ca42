/*
 * Shows the audio files saved under the app's Audio Cutter folder and offers per-file and bulk
 * actions. onCreateView asks AudioFileLoader for the folder's files, and ListLoadCallback2 later
 * stores them in the static audioFiles and calls populateList on the UI thread. populateList
 * builds the static adapter and wires its selection, listener and action-mode callbacks. The
 * adapter, audioFiles and actionMode are static, so dialog listeners in this package reach them
 * through the class rather than an instance. Setting a ringtone, alarm or notification goes
 * through applyRingtoneSetting. That method either applies the tone at once or first asks for
 * write-settings access, with request code 122, and resumes in onActivityResult or
 * onRequestPermissionsResult.
 */
package garteto.mediaactions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garteto.videoactions.AudioAdapter;

@SuppressWarnings("SpellCheckingInspection")
public class AudioListFragment2 extends Fragment {

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    /**
     * Shared by every instance and replaced each time populateList finds a non-empty list.
     */
    public static AudioAdapter adapter;
    public Context context;
    public View rootView;
    /**
     * Cleared to null by ActionModeCallback.onDestroyActionMode when selection mode ends.
     */
    public static ActionMode actionMode;
    public ActionModeCallback actionModeCallback;

    public String folderPath;
    public TextView pathText;

    public View toastView;
    public Toast toast;

    /**
     * Together with alarmSelected, this picks the tone type; when both are false,
     * applyRingtoneSetting and onActivityResult fall back to notification.
     */
    public boolean ringtoneSelected;
    public boolean alarmSelected;
    /**
     * These URIs keep the chosen file across the write-settings request so the result callbacks
     * can apply it later.
     */
    public Uri ringtoneUri;
    public Uri alarmUri;
    public Uri notificationUri;
    /**
     * Filled by ListLoadCallback2 before populateList runs; BulkDeleteListener reads its size to
     * decide the empty view.
     */
    public static List<MediaFileItem> audioFiles;

    /**
     * Written by BulkDeleteListener just before it picks a singular or plural message.
     */
    public int selectedCount = 0;

    public AudioListFragment2() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.output_audio_trim, container, false);

        context = getActivity();
        pathText = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_audio);
        recyclerView = rootView.findViewById(R.id.recyclerView_audio_trim);
        AudioFileLoader audioLoader = new AudioFileLoader(this.context);

        // The same folderPath is shown in pathText and passed to the loader, so the label matches
        // the folder that is listed.
        folderPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Audio Cutter");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), folderPath, pathText);
        // The list is not built here; ListLoadCallback2 stores the result and posts populateList
        // to the UI thread.
        audioLoader.loadAudioFiles(this.context, folderPath, new ListLoadCallback2(this));
        // A single styled Toast is built once, and the setAs methods only change its message text
        // before showing it.
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toastView = getLayoutInflater().inflate(R.layout.toast_icon_text, null);
        ImageView image = toastView.findViewById(R.id.icon);
        image.setImageResource(R.drawable.ic_done_white);
        CardView parent = toastView.findViewById(R.id.parent_view);

        parent.setCardBackgroundColor(getResources().getColor(R.color.green_500));
        toast.setView(toastView);
        return rootView;
    }

    /**
     * When audioFiles is null or empty, only the empty view is shown and the static adapter keeps
     * its previous value, which may be null.
     */
    public static void populateList(AudioListFragment2 fragment) {
        List<MediaFileItem> list = audioFiles;
        if (list != null && list.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(mLayoutManager);
            // A new adapter replaces any earlier one, so the callbacks below must be attached
            // again each time.
            adapter = new AudioAdapter(fragment.context, audioFiles);
            fragment.recyclerView.setAdapter(adapter);
            AudioActions.context = fragment.context;

            adapter.selectionCallback = new AudioCallback(fragment);
            adapter.listener = new AudioListHost(fragment);
            fragment.actionModeCallback = fragment.new ActionModeCallback();
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void setAsRingtone(final Uri fileUri) {
        RingtoneManager.setActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_RINGTONE,
                fileUri);

        TextView text = toastView.findViewById(R.id.message);
        text.setText("Successfully Sated as Ringtone!");
        toast.show();

    }

    @SuppressLint("SetTextI18n")
    public final void setAsNotification(final Uri fileUri) {
        RingtoneManager.setActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_NOTIFICATION,
                fileUri);
        TextView text = toastView.findViewById(R.id.message);
        text.setText("Successfully Sated as Notification!");
        toast.show();
    }

    @SuppressLint("SetTextI18n")
    public final void setAsAlarm(final Uri fileUri) {
        RingtoneManager.setActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_ALARM,
                fileUri);
        TextView text = toastView.findViewById(R.id.message);
        text.setText("Successfully Sated as Alarm tone!");
        toast.show();
    }

    /**
     * Drives multi-select mode; its only menu action is a bulk delete confirmed through
     * BulkDeleteListener.
     */
    public class ActionModeCallback implements ActionMode.Callback {

        // called when the action mode is created
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed on prepare.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            AlertDialog.Builder builder1;
            switch (item.getItemId()) {
                case R.id.action_delete: {
                    builder1 = new AlertDialog.Builder(context);
                    builder1.setTitle("Delete file from device??");
                    builder1.setMessage("File will be deleted permanently?");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("Yes", new BulkDeleteListener(AudioListFragment2.this,
                            mode));
                    builder1.setNegativeButton("No", new CancelDialogListenerB(AudioListFragment2.this));
                    builder1.show();
                    break;
                }
            }
            return true;
        }

        // called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the selection here is why BulkDeleteListener must read the selected count
            // before it finishes the mode.
            AudioListFragment2.adapter.selectedItems.clear();
            AudioListFragment2.adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    public static void stopPlaybackFor(AudioListFragment2 fragment) {
        fragment.stopPlayback();
    }

    /**
     * The player is static on AudioAdapter; it is paused only if an adapter exists and the player
     * is playing, and the rows are then refreshed to show the paused state.
     */
    public final void stopPlayback() {
        if (adapter != null) {
            if (AudioAdapter.player != null && AudioAdapter.player.isPlaying()) {
                AudioAdapter.player.pause();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 122) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ringtoneSelected) {
                    setAsRingtone(ringtoneUri);
                } else {
                    setAsAlarm(alarmUri);
                }
            }
        }
    }

    @Override
    public void onPause() {
        stopPlayback();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            AudioAdapter.releasePlayer();
        }
        super.onDestroy();
    }

    @SuppressLint("InlinedApi")
    public static void applyRingtoneSetting(AudioListFragment2 fragment, Context context, Uri uri) {
        boolean settingsCanWrite = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                Settings.System.canWrite(context) : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) ==
                PackageManager.PERMISSION_GRANTED;

        // All three URIs get the same value first, so whichever field a later result callback
        // reads holds this file.
        fragment.ringtoneUri = fragment.alarmUri = fragment.notificationUri = uri;
        if (settingsCanWrite) {
            if (fragment.ringtoneSelected) {
                fragment.ringtoneUri = uri;
                fragment.setAsRingtone(uri);
            } else if (fragment.alarmSelected) {
                fragment.alarmUri = uri;
                fragment.setAsAlarm(uri);
            } else {
                fragment.notificationUri = uri;
                fragment.setAsNotification(uri);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse(AppUtils.startBuilder("package:")
                    .append(context.getPackageName()).toString()));
            if (fragment.getActivity() != null) {
                fragment.startActivityForResult(intent, 122);
            }
        } else {
            if (fragment.getActivity() != null) {
                ActivityCompat.requestPermissions(fragment.getActivity(),
                        new String[]{Manifest.permission.WRITE_SETTINGS}, 122);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 122) {
                if (Settings.System.canWrite(context)) {
                    if (ringtoneSelected) {
                        setAsRingtone(ringtoneUri);
                    } else if (alarmSelected) {
                        setAsAlarm(alarmUri);
                    } else {
                        setAsNotification(notificationUri);
                    }
                }
            }
        }
    }
}
