/*
 * Lists the audio files picked for merging, lets the user reorder and preview them, and opens the
 * merge confirmation dialog. setupAudioList takes the list from AudioListActivity.audioItems into
 * the static selectedAudios. It runs once storage permission is confirmed: through
 * checkStoragePermission from onCreate, and again on every onResume. One MediaPlayer serves all
 * rows: playOrStop starts, stops or switches it by path, and stopPlayback releases it on pause,
 * destroy, completion and before merging. The adapter's three callbacks are each built around this
 * activity.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import garteto.listeners.SelectedAudioAuxCallback;
import garteto.listeners.SelectedAudioCallback;
import garteto.listeners.SelectedAudioListItemListener;
import garteto.dialogs.AudioMergeDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import garteto.media.ReorderCallback;
import garteto.model.MediaFileItem;
import garteto.videoactions.MergeAudioListAdapter;

public class SelectedAudioListActivity extends AppCompatActivity implements View.OnClickListener
{

    public Toolbar toolbar;
    /**
     * Static, and after setupAudioList it is the same list object as AudioListActivity.audioItems,
     * not a copy. It is what the adapter shows and what the merge dialog receives.
     */
    public static ArrayList<MediaFileItem> selectedAudios = new ArrayList<MediaFileItem>();
    public static ArrayList<MediaFileItem> tempAudioList = new ArrayList<MediaFileItem>();

    public RecyclerView recyclerView;
    public Button addFilesButton, mergeButton;

    public ActionBar actionBar;
    /**
     * Stays 0 until setupAudioList reads the list size, so the title set in onCreate is replaced
     * there.
     */
    public int audioCount;
    public MergeAudioListAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public MediaPlayer mediaPlayer;
    public String currentPath;
    /**
     * Static flag set when playback starts and cleared by stopPlayback.
     */
    public static boolean isPlaying = false;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_audio_list);

        toolbar = (Toolbar) findViewById(R.id.common_toolbar_constraint);
        recyclerView = (RecyclerView) findViewById(R.id.selected_audios_recyclerView);
        addFilesButton = (Button) findViewById(R.id.btn_add_files);
        mergeButton = (Button) findViewById(R.id.btn_merge);


        addFilesButton.setOnClickListener(this);
        mergeButton.setOnClickListener(this);

        setSupportActionBar(toolbar);

        actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(audioCount + " Files to be Merged");
        }

        // Builds the list right away when access is already held; onResume then builds it a second
        // time, which setupAudioList allows for.
        checkStoragePermission();

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_add_files:
                onBackPressed();
                break;
            // Playback is stopped before the dialog opens. The dialog gets the file count and the
            // list in a Bundle; the list can go in as Serializable because it is an ArrayList.
            case R.id.btn_merge:
                if (mediaPlayer != null)
                {
                    stopPlayback();
                }
                AudioMergeDialog audioMergeDialog = new AudioMergeDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("count", audioCount);
                bundle.putSerializable("selectedAudioList", selectedAudios);
                audioMergeDialog.setArguments(bundle);
                audioMergeDialog.show(getSupportFragmentManager(), "audioMergeConfirmDialog");
                break;
        }

    }

    /**
     * On API 23 and up, when either storage permission is missing, both are requested with code 1
     * unless a request was refused before. Once both are held, or below API 23, the list is built.
     */
    public final void checkStoragePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            String[] permissions = new String[2];
            permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED)
            {
                // Permission is not granted; request the permission unless it was denied before
                if (!permissionDenied)
                {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                }
            }
            else
            {
                // Permission has already been granted
                setupAudioList();
            }
        }
        else
        {
            // This will be requested when the user install's the app.
            setupAudioList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 marks the return from the app details settings screen opened after a permanent
        // denial. The check runs again; since permissionDenied is now set, it builds the list only
        // if access was granted there and never re-prompts.
        if (requestCode == 111)
        {
            checkStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1)
        {
            if ((grantResults.length > 0))
            {
                // Walks the results in order and stops at the first denial. If that permission has
                // no rationale to show, the user chose not to be asked again, and the settings
                // screen is opened with code 111.
                for (int i = 0; i < grantResults.length; i++)
                {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    {
                        permissionDenied = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                        {
                            // pressed permanently denied
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter"));
                            startActivityForResult(intent, 111);
                        }
                        break;
                    }
                    else
                    {
                        setupAudioList();
                    }
                }

            }
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    /**
     * Rebuilds the adapter, its callbacks and the drag helper from AudioListActivity.audioItems.
     * It is called from the permission flow and on every onResume, so it must tolerate repeated
     * calls. With no source list, it closes the screen and shows an error toast.
     */
    public final void setupAudioList()
    {
        if (AudioListActivity.audioItems != null)
        {
            audioCount = AudioListActivity.audioItems.size();
            // Merging needs at least two files: with 1 selected the merge button is disabled, with
            // 3 it is left as it was.
            if (audioCount < 2)
            {
                mergeButton.setEnabled(false);
            }
            if (actionBar != null)
            {
                actionBar.setTitle(audioCount + " Files to be Merged");
            }

            selectedAudios = AudioListActivity.audioItems;
            tempAudioList = new ArrayList<MediaFileItem>();

            RecyclerView.LayoutManager layoutManager;
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            layoutManager = new LinearLayoutManager(this, 1, false);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new MergeAudioListAdapter(this, selectedAudios);
            recyclerView.setAdapter(adapter);

            adapter.listener = new SelectedAudioCallback(SelectedAudioListActivity.this);
            adapter.touchCallback = new SelectedAudioListItemListener(SelectedAudioListActivity.this);
            adapter.stateCallback = new SelectedAudioAuxCallback(SelectedAudioListActivity.this);

            ReorderCallback reorderCallback = new ReorderCallback(adapter);

            // Detaching the previous helper first keeps repeated calls from leaving several drag
            // helpers attached to the same RecyclerView.
            if (itemTouchHelper != null)
            {
                itemTouchHelper.attachToRecyclerView(null);
            }
            itemTouchHelper = new ItemTouchHelper(reorderCallback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
        else
        {
            finish();
            Toast.makeText(this, "Error Setting Data", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * playback related methods
     */

    public static void togglePlayback(SelectedAudioListActivity activity, String path)
    {
        // Static entry that forwards a path to the given activity's playOrStop.
        activity.playOrStop(path);
    }

    /**
     * Example: tapping A with no player creates one, starts A and records A as currentPath;
     * tapping A again stops it. Tapping B while A is loaded stops A, then the recursive call finds
     * the player null and starts B. A null path does nothing.
     */
    public final void playOrStop(String path)
    {
        if (path != null)
        {
            if (mediaPlayer == null)
            {
                // first time
                mediaPlayer = MediaPlayer.create(this, Uri.parse(path));

                if (mediaPlayer != null)
                {
                    // When a clip ends on its own, the player is released through
                    // onPlaybackComplete, so the next tap on any row starts with a new player.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer)
                        {
                            SelectedAudioListActivity.onPlaybackComplete(SelectedAudioListActivity.this);
                        }
                    });

                    mediaPlayer.start();
                }

                currentPath = path;
                isPlaying = true;
            }
            else if (currentPath.equals(path))
            {
                // same file tapped again: stop it
                stopPlayback();
            }
            else
            {
                // another file: stop the current one and play the new one
                stopPlayback();
                playOrStop(path);
            }
        }
    }

    /**
     * Clears isPlaying and stops the player only if it is still playing. It then resets and
     * releases it and drops the reference, so playOrStop creates a new one next time. The adapter
     * is refreshed so rows redraw after the stop, and exceptions are printed instead of thrown.
     */
    public final void stopPlayback()
    {
        if (mediaPlayer != null)
        {
            try
            {
                isPlaying = false;
                if (mediaPlayer.isPlaying())
                {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

                adapter.notifyDataSetChanged();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Static entry used by the completion listener; it forwards to the given activity's
     * stopPlayback.
     */
    public static void onPlaybackComplete(SelectedAudioListActivity activity)
    {
        activity.stopPlayback();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs after onCreate and on every return to this screen. Once storage access is granted,
        // the list and adapter are rebuilt each time from AudioListActivity.audioItems.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
        {
            setupAudioList();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A second release point after onPause; stopPlayback itself also does nothing when the
        // player is already null.
        if (mediaPlayer != null)
        {
            stopPlayback();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, so a preview does not keep
        // playing behind another screen.
        stopPlayback();
    }

}
