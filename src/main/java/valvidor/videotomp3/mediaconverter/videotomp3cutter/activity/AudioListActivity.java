/*
 * Shows the device's audio files in a list that can be searched, sorted by title or by file date,
 * and played one at a time, with a Next button that opens SelectedAudioListActivity. Storage
 * access is checked in onCreate, onResume and after the settings screen returns. Once access is
 * granted, loadAudioList starts a single background query whose callback receives the result. One
 * MediaPlayer is shared by playAudio and releasePlayer, and the static isPlaying flag and static
 * audioItems list are shared with any code that reads them. The trim, merge and selector flags
 * come from the launching intent.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import garteto.listeners.AudioListLoadCallback;
import garteto.listeners.AudioListHandlerCallback;
import garteto.videoactions.AudioListAdapter;
import garteto.model.MediaFileItem;
import garteto.media.AudioFileLoader;
import garteto.media.AdHelper;
import garteto.media.AudioQueryTask;

public class AudioListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this screen; releasePlayer clears it, and
     * playAudio sets it only when a player could be created.
     */
    public static boolean isPlaying = false;

    public Toolbar toolbar;
    public RecyclerView audioRecyclerView;
    /**
     * Static list that outlives any single activity; onClick only checks that it is not null
     * before moving on, so an empty list still opens the next screen.
     */
    public static ArrayList<MediaFileItem> audioItems = new ArrayList<MediaFileItem>();
    public  boolean trimMode = false, mergeMode = false, selectorMode = false;
    /**
     * Static and replaced on each onCreate, so it always wraps the most recently created activity.
     */
    public static Handler handler;

    public  ActionBar actionBar;
    public  Button nextButton;
    public FrameLayout frameListCount;
    public SearchView searchView;
    public TextView countText, noAudioText;
    public List<MediaFileItem> audioFiles;
    public ProgressDialog progressDialog;
    public AudioListAdapter adapter;
    public boolean loadStarted = false;
    public AudioFileLoader loader;
    public MediaPlayer mediaPlayer;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;


    /**
     * Path given to the current player; playAudio compares a new request against it to tell a
     * toggle from a switch.
     */
    public String currentPath;

    /**
     * Static entry points that delegate to the given activity's own player methods; the completion
     * listener uses stopPlayerFrom to release the player after a track ends.
     */
    public static void stopPlayerFrom(AudioListActivity activity) {
        activity.releasePlayer();
    }

    public static void playAudioFrom(AudioListActivity activity, String path) {
        activity.playAudio(path);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // An open search view is collapsed first instead of leaving the screen
        if((searchView != null && !searchView.isIconified())){
            searchView.setIconified(true);
            return true;
        }

            // Reached only when no search view is open.
            onBackPressed();

        return true;
    }

    /**
     * Request code 1 here must match the check in onRequestPermissionsResult. writeGranted is only
     * tested once read access is granted, so it is false whenever readGranted is false.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean readGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean writeGranted = readGranted && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (readGranted && writeGranted) {
                loadAudioList();
            } else if (!permissionDenied) {
                // After one refusal this branch is skipped, so later calls from onResume or
                // onActivityResult do nothing until access is granted.
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        } else {
            // Below Android 6.0 these permissions are granted at install, so the list loads
            // without asking.
            loadAudioList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only a player that is actually playing is released here. An idle player is kept until
        // onDestroy or the next playAudio call.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {

                releasePlayer();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            releasePlayer();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Clears isPlaying first, then stops the player only if it is playing, resets and releases it,
     * and drops the reference so playAudio creates a new one next time. Any exception, including
     * one from the adapter refresh, is printed and swallowed.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                isPlaying = false;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

                // Redraws the rows so the list can show that playback has ended.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadAudioList() {
        // This guard makes repeated calls harmless. onCreate, onResume and each granted permission
        // result all reach this method, but only the first call starts a query.
        if (loadStarted)
            return;

        // With no adapter yet, a blocking spinner is shown and the query starts. If an adapter
        // already exists, the list is only redrawn, and only when it has items.
        if (adapter == null) {
            loadStarted = true;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait a little");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the spinner stays until code dismisses it; onDestroy dismisses it
            // if it is still set.
            progressDialog.setCancelable(false);
            progressDialog.show();
            loader = new AudioFileLoader(this);
            // Audio files are queried on a background thread; the callback receives the result
            AudioQueryTask task = new AudioQueryTask(loader, new AudioListLoadCallback(this));
            new Thread(task).start();
        } else {
            if (audioFiles != null && audioFiles.size() > 0)
                adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used when opening the app settings page. On return, access is
        // checked again, but no new request is made because permissionDenied is already true.
        if (requestCode == 111) {
            requestStoragePermission();
        }
    }

    @Override
    public void onClick(View v) {
            if (v.getId() == R.id.btn_next) {
                if (audioItems != null) {
                    Intent audioSelectedIntent = new Intent(this, SelectedAudioListActivity.class);
                    // Collapses an open search before leaving, so the search view is closed on
                    // return.
                    if (searchView != null && !searchView.isIconified())
                        searchView.setIconified(true);
                    startActivity(audioSelectedIntent);
                }
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        // From Android 5.0 the window draws its own status bar background. From 6.0 the bar is
        // light with dark icons, because the light-status-bar flag exists only from that version;
        // on 5.x the bar is black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }
        FrameLayout frame = (FrameLayout) findViewById(R.id.adFrameLayout);
        AdHelper.showBannerAd(this,frame,null);

        toolbar = (Toolbar) findViewById(R.id.common_toolbar_constraint);
        nextButton = (Button) findViewById(R.id.btn_next);
        countText = (TextView) findViewById(R.id.txt_count);
        noAudioText = (TextView) findViewById(R.id.txt_no_audio);
        frameListCount = (FrameLayout) findViewById(R.id.frame_list_count);
        audioRecyclerView = (RecyclerView) findViewById(R.id.audios_recyclerView);
        nextButton.setOnClickListener(this);
        // The storage check, and possibly the background load, starts here, before the toolbar,
        // handler and mode flags below are set.
        requestStoragePermission();

        setSupportActionBar(this.toolbar);

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Audios");
        }
        handler = new Handler(new AudioListHandlerCallback(AudioListActivity.this));
        // Each mode flag defaults to false when the extra is missing or the intent has no extras.
        if (getIntent().getExtras() != null) {
            trimMode = getIntent().getExtras().getBoolean("audioTrim", false);
            mergeMode = getIntent().getExtras().getBoolean("audioMerge", false);
            selectorMode = getIntent().getExtras().getBoolean("audioSelector", false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_menu, menu);
        super.onCreateOptionsMenu(menu);
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.video_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // Links the search view to this activity's searchable configuration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (adapter != null && query != null) {
                    // A new AudioFilter is built for each query. Filtering runs on every keystroke
                    // as well as on submit, and returning false keeps the search view's default
                    // handling.
                    adapter.new AudioFilter(adapter).filter(query);

                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                if (adapter != null && newText != null) {

                    adapter.new AudioFilter(adapter).filter(newText);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
         // Selecting the search item itself is consumed here; the search view handles input.
         if (itemId == R.id.video_search) {
            return true;
        } else if (itemId == R.id.sortAtoZ) {
            if (adapter != null) {
                if (audioFiles != null && audioFiles.size() > 0) {
                    final boolean[] sortError = {false};
                    // Sorts audioFiles in place by title, ignoring case, then redraws. Example:
                    // titles "beta", null, "Alpha" become "Alpha", "beta", null, and the error
                    // toast appears.
                    Collections.sort(audioFiles, new Comparator<MediaFileItem>() {
                        @Override
                        public int compare(MediaFileItem m1, MediaFileItem m2) {
                            // An item that is null or has a null title sorts last, and one toast
                            // is shown after the sort.
                            if (m1 != null && m2 != null)
                                if (m1.title != null && m2.title != null)
                                    return m1.title.compareToIgnoreCase(m2.title);
                            sortError[0] = true;
                            boolean missing1 = m1 == null || m1.title == null;
                            boolean missing2 = m2 == null || m2.title == null;
                            // Two missing items are equal; a missing item is greater than a
                            // present one, so it sorts after it.
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(AudioListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (itemId == R.id.sortZtoA) {
            if (adapter != null) {
                if (audioFiles != null && audioFiles.size() > 0) {
                    final boolean[] sortError = {false};
                    // The operands are swapped for Z to A, but missing titles still sort last.
                    // Example: "beta", null, "Alpha" become "beta", "Alpha", null.
                    Collections.sort(audioFiles, new Comparator<MediaFileItem>() {
                        @Override
                        public int compare(MediaFileItem m1, MediaFileItem m2) {
                            if (m1 != null && m2 != null)
                                if (m1.title != null && m2.title != null)
                                    return m2.title.compareToIgnoreCase(m1.title);
                            sortError[0] = true;
                            boolean missing1 = m1 == null || m1.title == null;
                            boolean missing2 = m2 == null || m2.title == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(AudioListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (itemId == R.id.sortDateDesc) {
            if (adapter != null) {
                if (audioFiles != null && audioFiles.size() > 0) {
                    // The date sorts compare the files' dates, read from their paths. This one
                    // puts the newest first.
                    final boolean[] sortError = {false};
                    Collections.sort(audioFiles, new Comparator<MediaFileItem>() {
                        @Override
                        public int compare(MediaFileItem m1, MediaFileItem m2) {
                            if (m1 != null && m2 != null)
                                if (m1.name != null && m2.name != null)
                                    return Long.compare(new File(m2.path).lastModified(), new File(m1.path).lastModified());
                            sortError[0] = true;
                            // Null items and items with a null name sort last in both date orders,
                            // as in the title sorts.
                            boolean missing1 = m1 == null || m1.name == null;
                            boolean missing2 = m2 == null || m2.name == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(AudioListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (itemId == R.id.sortDateAsc) {
            if (adapter != null) {
                if (audioFiles != null && audioFiles.size() > 0) {
                    // Same comparison as the descending sort, with the operands swapped so the
                    // oldest comes first.
                    final boolean[] sortError = {false};
                    Collections.sort(audioFiles, new Comparator<MediaFileItem>() {
                        @Override
                        public int compare(MediaFileItem m1, MediaFileItem m2) {
                            if (m1 != null && m2 != null)
                                if (m1.name != null && m2.name != null)
                                    return Long.compare(new File(m1.path).lastModified(), new File(m2.path).lastModified());
                            sortError[0] = true;
                            boolean missing1 = m1 == null || m1.name == null;
                            boolean missing2 = m2 == null || m2.name == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(AudioListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);

        // An empty result array is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean denied = false;
            // Each granted entry calls loadAudioList. The loadStarted guard keeps two grants from
            // starting two queries.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                } else {
                    loadAudioList();
                }
            }
            // The flag is set on the first refusal, so the settings page is opened at most once,
            // and requestStoragePermission stops asking again.
            if (denied && !permissionDenied) {
                permissionDenied = true;
                // Permanently denied: send the user to the app's settings page
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter")), 111);
            }
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including after the permission
        // dialog or the settings page. This is how access granted in settings leads to a load.
        requestStoragePermission();
    }

    // Starts playback of the given audio, or stops it when the same audio is already playing
    public final void playAudio(String path) {
        // A null path does nothing.
        if (path != null) {
            if (mediaPlayer == null) {
                // If create returns null, no listeners are set and isPlaying stays false.
                // currentPath is still recorded, so the next call compares against it.
                mediaPlayer = MediaPlayer.create(this, Uri.parse(path));
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            stopPlayerFrom(AudioListActivity.this);
                        }
                    });
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                        }
                    });
                    isPlaying = true;
                }
                currentPath = path;
            } else if (currentPath.equals(path)) {
                releasePlayer();
            } else {
                // A different path releases the current player first. The recursive call then sees
                // a null player and creates a new one for the new path.
                releasePlayer();
                playAudio(path);
            }
        }
    }
}
