/*
 * Lists the audio files saved in the tool's "Video To Audio" folder and acts on them: playback
 * control, multi-select delete and share, and setting a file as the ringtone, alarm or
 * notification tone. onCreateView shows the folder path and passes AudioFileLoader a
 * VideoLoadCallback3. setupList then builds the adapter from the static audioList and wires its
 * callbacks, or shows the empty view. State is shared through static fields here and in
 * AudioListAdapter5, so dialog listeners reach the adapter without holding it. To set a tone, the
 * uri is stored first. It is applied at once, or after write-settings access is requested under
 * request code 122 and granted.
 */
package garteto.mediaactions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.view.ActionMode;
import garteto.audio.AudioActions;
import garteto.utils.AppUtils;
import garteto.media.AudioFileLoader;
import garteto.model.MediaFileItem;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import garteto.videoactions.AudioListAdapter5;

public class AudioListFragment extends Fragment {

    /**
     * Static so dialog listeners reach it as AudioListFragment.audioAdapter. It stays null until
     * setupList finds at least one item, which is why onStop and pausePlayback check it first.
     */
    public static AudioListAdapter5 audioAdapter;
    /**
     * Items that setupList turns into the adapter. ConfirmAudioBatchDeleteListener reads its size
     * after a delete to choose between the list and the empty view.
     */
    public static List<MediaFileItem> audioList;
    /**
     * Finished by the share branch of AudioActionCallback and reset to null in
     * onDestroyActionMode.
     */
    public static ActionMode actionMode;
    /**
     * Reset to an empty list on every share, then pointed at AudioListAdapter5.audioFiles when at
     * least one item is selected.
     */
    public static List<File> sharedFiles;
    public View rootView;
    /**
     * The hosting activity, taken in onCreateView; it must be set before the loader, the toast and
     * setupList use it.
     */
    public Context context;
    public String folderPath;

    public TextView folderPathView;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    /**
     * One long toast with a custom icon view is built in onCreateView and reused by the three
     * setAs methods, which only change its message text.
     */
    public Toast toast;
    public View toastView;
    /**
     * These three uris keep the tone chosen in handleWriteSettings across the trip to the settings
     * screen or permission dialog, so the result callbacks can still apply it.
     */
    public Uri ringtoneUri;
    public Uri alarmUri;
    public Uri notificationUri;
    /**
     * Together these flags pick the tone kind everywhere: ringtone wins if both are true, and
     * notification is used when both are false.
     */
    public boolean ringtoneRequested;
    public boolean alarmRequested;
    /**
     * Updated by the batch delete listener after removal; a value below 2 selects the singular
     * message.
     */
    public int selectedCount = 0;
    public AudioActionCallback actionCallback;

    public AudioListFragment() {

    }

    /**
     * Static form of pausePlayback for callers that hold only a fragment reference.
     */
    public static void pausePlaybackStatic(AudioListFragment fragment) {
        fragment.pausePlayback();
    }

    /**
     * Builds the view without an adapter; the recycler view gets one only when setupList runs with
     * a non-empty audioList.
     */
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.output_videotoaudio, container, false);
        context = getActivity();

        folderPathView = rootView.findViewById(R.id.txt_folder_path);
        emptyView = rootView.findViewById(R.id.relative_no_audio);

        recyclerView = rootView.findViewById(R.id.recyclerView_videoToMp3);

        AudioFileLoader audioLoader = new AudioFileLoader(context);

        // The folder the tool writes on primary external storage. The label shows "Save Path: " followed
        // by this path.
        folderPath = AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter/Video To Audio");
        AppUtils.appendAndSetText(AppUtils.startBuilder("Save Path: "), folderPath, folderPathView);

        // The loader gets the folder and a callback holding this fragment; nothing later in this
        // method depends on the load having finished.
        audioLoader.loadAudioFiles(context, folderPath, new VideoLoadCallback3(this));

        toast = new Toast(context);

        toast.setDuration(Toast.LENGTH_LONG);
        // Inflated with a null parent, so the layout is attached to no view group and serves only
        // as the toast's content.
        toastView = getLayoutInflater().inflate(R.layout.toast_icon_text, null);

        ImageView icon = toastView.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.ic_done_white);

        CardView cardView = toastView.findViewById(R.id.parent_view);
        cardView.setCardBackgroundColor(getResources().getColor(R.color.green_500));

        toast.setView(toastView);
        return rootView;
    }

    /**
     * Playback stops through the static AudioListAdapter5.stopPlayback, but only once an adapter
     * exists, since with an empty folder setupList never creates one.
     */
    @Override public void onStop() {
        if (audioAdapter != null) {
            AudioListAdapter5.stopPlayback();
        }
        super.onStop();
    }

    /**
     * Pauses the shared static player only when it exists and is playing, then rebinds every row
     * to show the paused state; with no adapter or an idle player nothing changes.
     */
    public final void pausePlayback() {
        if (audioAdapter != null) {
            if (AudioListAdapter5.currentPlayer != null && AudioListAdapter5.currentPlayer.isPlaying()) {
                AudioListAdapter5.currentPlayer.pause();
                audioAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pausing here keeps audio from running while the fragment is out of the foreground; onStop
     * later calls stopPlayback.
     */
    @Override public void onPause() {
        pausePlayback();
        super.onPause();
    }

    @SuppressLint("SetTextI18n") public final void setAsAlarm(Uri alarmUri) {
        // Writing the default tone needs write-settings access, which handleWriteSettings checks
        // first.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, alarmUri);

        TextView message = toastView.findViewById(R.id.message);
        message.setText("Successfully Sated as Alarm tone!");
        toast.show();
    }

    /**
     * Same steps as setAsAlarm but for the default phone ringtone, and it also relies on
     * write-settings access.
     */
    @SuppressLint("SetTextI18n") public final void setAsRingtone(Uri ringtoneUri) {
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);

        TextView message = toastView.findViewById(R.id.message);
        message.setText("Successfully Sated as Ringtone!");
        toast.show();
    }

    /**
     * Same steps for the default notification sound.
     */
    @SuppressLint("SetTextI18n") public final void setAsNotification(Uri notificationUri) {
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationUri);

        TextView message = toastView.findViewById(R.id.message);
        message.setText("Successfully Sated as Notification!");
        toast.show();

    }

    /**
     * Sets the uri as ringtone, alarm or notification tone when settings may be written,
     * otherwise asks for the write settings permission.
     */
    public static void handleWriteSettings(AudioListFragment fragment, Context context, Uri uri) {
        // The uri goes into the field matching the flags before the permission check, so
        // onActivityResult or onRequestPermissionsResult can still apply it if access must be
        // requested first. Example: ringtoneRequested false and alarmRequested true stores
        // alarmUri.
        if (fragment.ringtoneRequested) {
            fragment.ringtoneUri = uri;
        } else if (fragment.alarmRequested) {
            fragment.alarmUri = uri;
        } else {
            fragment.notificationUri = uri;
        }
        // From API 23, write access is the special Settings.System.canWrite grant; on older
        // versions it is an ordinary permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.System.canWrite(context)
                : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_SETTINGS") == PackageManager.PERMISSION_GRANTED) {
            // Access is already granted, so the chosen tone is applied at once, with the same
            // ringtone, alarm, notification precedence.
            if (fragment.ringtoneRequested) {
                fragment.ringtoneUri = uri;
                fragment.setAsRingtone(uri);
            } else if (fragment.alarmRequested) {
                fragment.alarmUri = uri;
                fragment.setAsAlarm(uri);
            } else {
                fragment.notificationUri = uri;
                fragment.setAsNotification(uri);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system write-settings screen for this package. Its result returns to
            // onActivityResult under request code 122, and nothing is launched while the fragment
            // is detached.
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse(AppUtils.startBuilder("package:").append(context.getPackageName())
                    .toString()));
            if (fragment.getActivity() != null) {
                fragment.startActivityForResult(intent, 122);
            }
        } else if (fragment.getActivity() != null) {
            // Below API 23 the permission is requested through the activity with the same request
            // code 122.
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.WRITE_SETTINGS"}, 122);
        }
    }

    /**
     * Contextual action bar for multi-selection: delete asks for confirmation before anything is
     * removed, and share sends every selected file in one intent.
     */
    public class AudioActionCallback implements ActionMode.Callback{

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_actionmode, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode,
        // but may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            List<Integer> selectedIndexes;

            // Every branch returns true, so each menu item counts as handled even when nothing
            // happens.
            switch (item.getItemId()) {
                case R.id.action_delete:
                    // The Yes listener gets the mode so it can finish it after deleting.
                    // Dismissing the dialog with back or an outside touch runs neither button
                    // listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete file from device??");
                    builder.setMessage("File will be deleted permanently?");
                    builder.setCancelable(true);
                    ConfirmAudioBatchDeleteListener positiveListener = new ConfirmAudioBatchDeleteListener(AudioListFragment.this, mode);
                    builder.setPositiveButton("Yes", positiveListener);
                    VideoModeCancelListener negativeListener = new VideoModeCancelListener(AudioListFragment.this);
                    builder.setNegativeButton("No", negativeListener);
                    builder.show();

                    return true;
                case R.id.action_share:
                    sharedFiles = new ArrayList<>();
                    selectedIndexes = audioAdapter.getSelectedItems();
                    // one list collects the files of all selected items
                    if (selectedIndexes.size() > 0) {
                        // With nothing selected, the previous audioFiles list is left as it was
                        // and no share is launched.
                        AudioListAdapter5.audioFiles = new ArrayList<>();
                    }
                    // Example: selected positions 0 and 2 add the files of items 0 and 2, giving
                    // two stream uris below.
                    for (int i = 0; i < selectedIndexes.size(); i++) {
                        int pos = selectedIndexes.get(i);
                        if (audioAdapter.audioItems.size() > 0) {
                            // String.valueOf turns a null path into the text "null" rather than
                            // throwing.
                            String filename = String.valueOf(audioAdapter.audioItems.get(pos).path);
                            File file = new File(filename);
                            AudioListAdapter5.audioFiles.add(file);
                        }
                    }
                    if (selectedIndexes.size() > 0) {
                        sharedFiles = AudioListAdapter5.audioFiles;
                        ArrayList<Uri> uris = new ArrayList<>();
                        for (File file : AudioListAdapter5.audioFiles) {
                            uris.add(Uri.fromFile(file));
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // lets file:// uris be shared
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        intent.setType("audio/*");
                        // All uris travel in one EXTRA_STREAM list, and the chooser lets the user
                        // pick the receiving app.
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        context.startActivity(Intent.createChooser(intent, "Share using"));
                        // Finishing the mode runs onDestroyActionMode, which clears the selection.
                        actionMode.finish(); // Action picked, so close the CAB
                        return true;
                    } else
                        return true;
                default:
                    return true;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the selection, rebinds all rows and sets actionMode to null to mark that no
            // mode is active.
            audioAdapter.selectedItems.clear();
            audioAdapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    /**
     * Must run after audioList is assigned. Each call replaces the static adapter with a new one
     * over audioList and resets its callbacks; a null or empty list only shows the empty view.
     */
    public static void setupList(AudioListFragment fragment) {
        if (audioList != null && audioList.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
            fragment.recyclerView.setLayoutManager(layoutManager);

            audioAdapter = new AudioListAdapter5(fragment.context, audioList);
            fragment.recyclerView.setAdapter(audioAdapter);

            // AudioActions gets this fragment's context through a static field, replacing any
            // earlier one.
            AudioActions.context = fragment.context;

            audioAdapter.selectionCallback = new DeleteDialogHolder(fragment);
            audioAdapter.actionCallback = new VideoHolderCallback(fragment);
            // Created only here, so the action mode callback exists only when the list has items.
            fragment.actionCallback = fragment.new AudioActionCallback();

        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only API 23 and above open the settings screen, so only there is the result handled.
     * canWrite is checked again because returning from the screen does not prove access was
     * granted; the stored uri of the flagged kind is then applied.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 122 && Settings.System.canWrite(context)) {
                if (ringtoneRequested) {
                    setAsRingtone(ringtoneUri);
                } else if (alarmRequested) {
                    setAsAlarm(alarmUri);

                } else {
                    setAsNotification(notificationUri);
                }

            }
        }
    }

    /**
     * Ringtone, alarm or notification tone is reapplied here. With neither flag set, the notification uri is used.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the first grant result is checked, matching the single permission requested.
        if (requestCode == 122 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ringtoneRequested) {
                setAsRingtone(ringtoneUri);
            } else if (alarmRequested) {
                setAsAlarm(alarmUri);
            } else {
                setAsNotification(notificationUri);
            }
        }
    }
}
