/*
 * Lists the device's videos so the user can pick one for the editing operation chosen by the
 * caller. onCreate reads one boolean mode flag per operation from the intent extras, sets up the
 * toolbar and views, and calls checkPermissions. checkPermissions runs again on every onResume and
 * after returning from the settings page. Once storage access is granted, loadVideos shows a
 * blocking spinner and runs the file scan on a background thread through RequestKey,
 * VideoFileLoader and VideoListLoadCallback. The static videoList and messageHandler are shared
 * with other classes, finish empties videoList, and the menu sorts or filters the loaded items in
 * place.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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
import garteto.listeners.MergeClickListener;
import garteto.listeners.VideoListHandlerCallback;
import garteto.listeners.VideoListLoadCallback;
import garteto.media.AdHelper;
import garteto.media.RequestKey;
import garteto.media.VideoFileLoader;
import garteto.model.MediaFileDetails;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import garteto.videoactions.VideoListAdapter;
import garteto.videoactions.VideoListFilter;

public class VideoListActivity extends AppCompatActivity {

    public static int loadState;
    /**
     * Static, so its contents outlive this activity instance; finish clears it so a later opening
     * of this screen does not start with entries from the previous one.
     */
    public static ArrayList<MediaFileDetails> videoList = new ArrayList<>();
    /**
     * Replaced in each onCreate, so it always points at the most recently created instance's
     * VideoListHandlerCallback.
     */
    public static Handler messageHandler;
    /** Length in ms of the video last opened from the list. */
    public static int videoDuration;
    public ActionBar actionBar;
    public FrameLayout countFrame;
    public RecyclerView videoRecycler;
    public VideoListAdapter videoAdapter;
    /**
     * The sort menu items reorder this list in place and then notify videoAdapter; they act only
     * when it is non-null and non-empty.
     */
    public List<MediaFileDetails> videoItems;
    public VideoFileLoader videoLoader;
    public TextView emptyText;
    public Button nextButton;
    public TextView countText;
    /**
     * These mode flags all default to false and are set from the launching intent's extras in
     * onCreate; of them, only videoMergeMode is read in this class, to show the selection counter.
     */
    public boolean videoToAudioMode = false;
    public boolean videoCutterMode = false;
    public boolean muteVideoMode = false;
    public boolean videoToGifMode = false;
    public boolean changeMotionMode = false;
    public boolean replaceAudioMode = false;
    public boolean mirrorMode = false;
    public boolean resizeMode = false;
    public boolean rotateMode = false;
    public boolean cropMode = false;
    public boolean videoMergeMode = false;
    public boolean boomerangMode = false;
    public boolean blurMaskMode = false;
    public Toolbar toolbar;
    /**
     * Set to true when the first load starts and never cleared in this class, so the repeated
     * checkPermissions calls from onResume cannot start a second loader thread.
     */
    public boolean loadingStarted = false;
    public ProgressDialog progressDialog;
    public SearchView searchView;
    /**
     * Set once the user refuses a permission; from then on checkPermissions stops asking again and
     * only loads if the permissions are later granted, for example from the settings page.
     */
    private boolean permissionDenied = false;

    // Collapses an open search view first; otherwise navigates back.
    @Override
    public boolean onSupportNavigateUp() {
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            return true;
        } else {
            onBackPressed();
            return true;
        }

    }

    /**
     * Called from onCreate, onResume and onActivityResult, so it must be harmless to repeat; the
     * loadingStarted guard in loadVideos makes the repeats cheap. Below API level M storage
     * permissions are granted at install time, so loading starts without a runtime check.
     */
    public final void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // 0 is the granted result. Both read and write access are needed before loading.
            // Otherwise, unless the user denied it earlier, a request is made with code 1, which
            // onRequestPermissionsResult matches.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                loadVideos();
            } else if (!permissionDenied) {
                ActivityCompat.requestPermissions(this, strArr, 1);
            }
        } else {
            loadVideos();
        }
    }

    /**
     * Three outcomes: return at once if a load is already running or done; start the first load if
     * no adapter exists yet; otherwise only refresh the existing adapter when it has items.
     */
    public final void loadVideos() {
        if (loadingStarted) {
            return;
        }
        if (videoAdapter == null) {
            // The flag is set before the thread starts, so a checkPermissions call arriving during
            // the scan sees it and returns.
            loadingStarted = true;
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait a little");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The spinner is not cancelable, so the list cannot be used until the load finishes.
            progressDialog.setCancelable(false);
            progressDialog.show();
            videoLoader = new VideoFileLoader(this);
            // The scan runs off the UI thread so that walking the device's files does not freeze
            // the screen.
            new Thread(new RequestKey(videoLoader,new VideoListLoadCallback(this))).start();
        } else if (videoItems != null && videoItems.size() > 0) {
            videoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void finish() {
        super.finish();
        videoList.clear();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 111 is the request code used when onRequestPermissionsResult opens the app settings
        // page; coming back re-checks, and it loads if the user granted access there.
        if (i == 111) {
            checkPermissions();
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        // setStatusBarColor exists only from API 21; from API M the status bar is light with a
        // pale color, and below that it falls back to black.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(8192);
                window.setStatusBarColor(Color.parseColor("#FAFAFA"));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }
        // Puts a banner ad into the adFrameLayout container at the bottom of this screen's layout.
        AdHelper.showBannerAd(this, (FrameLayout) findViewById(R.id.adFrameLayout), null);
        toolbar = (Toolbar) findViewById(R.id.common_toolbar_constraint);
        emptyText = (TextView) findViewById(R.id.txt_no_video);
        videoRecycler = (RecyclerView) findViewById(R.id.videos_recyclerView);
        nextButton = (Button) findViewById(R.id.btn_next);
        countText = (TextView) findViewById(R.id.txt_count);
        countFrame = (FrameLayout) findViewById(R.id.frame_list_count);
        // The next button hands this activity to MergeClickListener, which reads the screen's
        // state when clicked.
        nextButton.setOnClickListener(new MergeClickListener(this));
        // Without extras every mode stays false; with extras, any missing key also yields false.
        if (getIntent().getExtras() != null) {
            videoToAudioMode = getIntent().getExtras().getBoolean("videoToAudio", false);
            videoCutterMode = getIntent().getExtras().getBoolean("videoCutter", false);
            muteVideoMode = getIntent().getExtras().getBoolean("muteVideo", false);
            videoToGifMode = getIntent().getExtras().getBoolean("videoToGif", false);
            boomerangMode = getIntent().getExtras().getBoolean("isBoomerang", false);
            mirrorMode = getIntent().getExtras().getBoolean("isMirror", false);
            resizeMode = getIntent().getExtras().getBoolean("isResize", false);
            rotateMode = getIntent().getExtras().getBoolean("isRotate", false);
            cropMode = getIntent().getExtras().getBoolean("isCrop", false);
            videoMergeMode = getIntent().getExtras().getBoolean("isVideoMerge", false);
            blurMaskMode = getIntent().getExtras().getBoolean("isBlurMask", false);
            changeMotionMode = getIntent().getExtras().getBoolean("changeMotion", false);
            replaceAudioMode = getIntent().getExtras().getBoolean("replaceAudio", false);
        }
        // May start loading before the toolbar is set up; the onResume that follows calls
        // checkPermissions again, and the guard in loadVideos makes that a no-op.
        checkPermissions();
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("Videos");
        }
        // Only merge mode shows the selection counter, starting at "0 Files".
        if (videoMergeMode) {
            countFrame.setVisibility(View.VISIBLE);
            countText.setText("0 Files");
        }
        // Created on the UI thread, so this Handler is bound to the main looper, and messages sent
        // from the loader thread are handled on the UI thread.
        messageHandler = new Handler(new VideoListHandlerCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list_menu, menu);
        super.onCreateOptionsMenu(menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.video_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lifts the default width cap so the expanded search field can span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String str) {
                // Filters on every keystroke. Input that arrives before loading has created the
                // adapter is ignored, and returning false leaves SearchView's default behaviour in
                // place.
                if (!(videoAdapter == null || str == null)) {
                    new VideoListFilter(videoAdapter).filter(str);
                }
                return false;
            }

            public boolean onQueryTextSubmit(String str) {
                if (!(videoAdapter == null || str == null)) {
                    new VideoListFilter(videoAdapter).filter(str);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the spinner if the activity is destroyed while loading, so the dialog's window
        // is not left attached to a dead activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sortAtoZ:
                // z records whether a sort ran; if there was nothing to sort, the user gets "No
                // data to sort" instead.
                boolean z = false;
                if (videoAdapter != null && videoItems != null && videoItems.size() > 0) {
                    // Sorts videoItems in place by path, ignoring case, then refreshes the
                    // adapter. A null item or path sorts last, and one toast is shown after the
                    // sort.
                    final boolean[] sortError = {false};
                    Collections.sort(videoItems, new Comparator() {
                        public int compare(Object obj, Object obj2) {
                            MediaFileDetails mediaFileDetails = (MediaFileDetails) obj;
                            MediaFileDetails mediaFileDetails2 = (MediaFileDetails) obj2;
                            if (mediaFileDetails != null && mediaFileDetails2 != null
                                    && mediaFileDetails.path != null && mediaFileDetails2.path != null) {
                                // Case is ignored, so "/b.mp4" and "/A.mp4" end up ordered
                                // "/A.mp4" then "/b.mp4".
                                return mediaFileDetails.path.compareToIgnoreCase(mediaFileDetails2.path);
                            }
                            sortError[0] = true;
                            boolean missing1 = mediaFileDetails == null || mediaFileDetails.path == null;
                            boolean missing2 = mediaFileDetails2 == null || mediaFileDetails2.path == null;
                            // Example: item with no path against one with a path gives missing1
                            // true and missing2 false, returning 1 so the missing one goes after;
                            // two missing items return 0 and keep their relative order.
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(VideoListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    videoAdapter.notifyDataSetChanged();
                    z = true;
                }
                if (!z) {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.sortDateAsc:
                boolean z2 = false;
                if (videoAdapter != null && videoItems != null && videoItems.size() > 0) {
                    // Orders by the file's date (its path is in artist), oldest first. Null items
                    // or names sort last, and one toast is shown after the sort.
                    final boolean[] sortError = {false};
                    Collections.sort(videoItems, new Comparator() {
                        public int compare(Object obj, Object obj2) {
                            MediaFileDetails mediaFileDetails = (MediaFileDetails) obj;
                            MediaFileDetails mediaFileDetails2 = (MediaFileDetails) obj2;
                            if (mediaFileDetails != null && mediaFileDetails2 != null
                                    && mediaFileDetails.name != null && mediaFileDetails2.name != null) {
                                // File.lastModified returns 0 for a file that no longer exists, so
                                // such entries count as the oldest and come first in this
                                // ascending order.
                                return Long.compare(new File(mediaFileDetails.artist).lastModified(), new File(mediaFileDetails2.artist).lastModified());
                            }
                            sortError[0] = true;
                            boolean missing1 = mediaFileDetails == null || mediaFileDetails.name == null;
                            boolean missing2 = mediaFileDetails2 == null || mediaFileDetails2.name == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(VideoListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    videoAdapter.notifyDataSetChanged();
                    z2 = true;
                }
                if (!z2) {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.sortDateDesc:
                boolean z3 = false;
                if (videoAdapter != null && videoItems != null && videoItems.size() > 0) {
                    // Same as the ascending case with the operands swapped, so the newest comes
                    // first.
                    final boolean[] sortError = {false};
                    Collections.sort(videoItems, new Comparator() {
                        public int compare(Object obj, Object obj2) {
                            MediaFileDetails mediaFileDetails = (MediaFileDetails) obj;
                            MediaFileDetails mediaFileDetails2 = (MediaFileDetails) obj2;
                            if (mediaFileDetails != null && mediaFileDetails2 != null
                                    && mediaFileDetails.name != null && mediaFileDetails2.name != null) {
                                // With the operands swapped, files that no longer exist
                                // (lastModified 0) come last here.
                                return Long.compare(new File(mediaFileDetails2.artist).lastModified(), new File(mediaFileDetails.artist).lastModified());
                            }
                            sortError[0] = true;
                            boolean missing1 = mediaFileDetails == null || mediaFileDetails.name == null;
                            boolean missing2 = mediaFileDetails2 == null || mediaFileDetails2.name == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(VideoListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    videoAdapter.notifyDataSetChanged();
                    z3 = true;
                }
                if (!z3) {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.sortZtoA:
                boolean z4 = false;
                if (videoAdapter != null && videoItems != null && videoItems.size() > 0) {
                    final boolean[] sortError = {false};
                    Collections.sort(videoItems, new Comparator() {
                        public int compare(Object obj, Object obj2) {
                            MediaFileDetails mediaFileDetails = (MediaFileDetails) obj;
                            MediaFileDetails mediaFileDetails2 = (MediaFileDetails) obj2;
                            if (mediaFileDetails != null && mediaFileDetails2 != null
                                    && mediaFileDetails.path != null && mediaFileDetails2.path != null) {
                                // The operands are swapped relative to the A to Z case, giving
                                // descending case-insensitive path order; a null item or path
                                // still sorts last, through the same missing1/missing2 rule.
                                return mediaFileDetails2.path.compareToIgnoreCase(mediaFileDetails.path);
                            }
                            sortError[0] = true;
                            boolean missing1 = mediaFileDetails == null || mediaFileDetails.path == null;
                            boolean missing2 = mediaFileDetails2 == null || mediaFileDetails2.path == null;
                            return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
                        }
                    });
                    if (sortError[0])
                        Toast.makeText(VideoListActivity.this, "Error sorting Data", Toast.LENGTH_SHORT).show();
                    videoAdapter.notifyDataSetChanged();
                    z4 = true;
                }
                if (!z4) {
                    Toast.makeText(this, "No data to sort", Toast.LENGTH_SHORT).show();
                }
                return true;
            // Consumes the search item's click, because its action view handles expanding itself.
            case R.id.video_search:
                return true;
            default:
                // All other items, including the home/up button, fall through to the superclass.
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        String[] strArr2 = strArr;
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Loads only when every result is granted. A denial is remembered so no new request is
        // made; a permanent denial opens the settings page once.
        if (i == 1 && iArr.length > 0) {
            // denied holds the index of the first result that is not granted, or -1 if all were
            // granted. Example: iArr {0, -1} gives denied = 1, so strArr2[1], the write
            // permission, is the one checked for a rationale.
            int denied = -1;
            for (int k = 0; k < iArr.length; k++) {
                if (iArr[k] != 0) {
                    denied = k;
                    break;
                }
            }
            if (denied < 0) {
                loadVideos();
            } else {
                permissionDenied = true;
                // When no rationale should be shown after a refusal, asking again would not show a
                // dialog, so the app's settings page is opened instead with code 111, which
                // onActivityResult handles.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !ActivityCompat.shouldShowRequestPermissionRationale(this, strArr2[denied])) {
                    // Permission permanently denied: send the user to the app's settings page.
                    startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter")), 111);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also covers returning from elsewhere after granting access outside this screen; the
        // guard in loadVideos stops this from reloading an already loaded list.
        checkPermissions();
    }
}
