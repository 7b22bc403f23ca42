/*
 * Hosts a VideoCropToMp3View in one of two modes chosen by the intent's "bundle" extra: converting
 * one video to audio, or joining videos taken from VideoListActivity.videoList. Storage
 * permissions are checked in onCreate and on every onResume; once granted, initMediaSource reads
 * the bundle, sets the title and hands a video path to the trimmer view with this activity as its
 * listener. Audio options live in static fields filled by the tag and advanced-options dialog
 * callbacks, so they outlast the activity, and onDestroy resets only five of them. onReady and
 * onDestroy cancel pending tasks on both task runners.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import garteto.dialogs.AdvancedOptionsDialog;
import garteto.dialogs.EditTagDialog;
import garteto.trimmer.ReadyCallback;
import garteto.media.FormatUtils;
import garteto.tasks.TaskExecutor;
import garteto.ui.UiTaskRunner;

public class VideoConverterActivity extends AppCompatActivity implements EditTagDialog.OnTagResult, AdvancedOptionsDialog.OnDialogResult, ReadyCallback {
    /**
     * Both flags are false until initMediaSource reads the bundle; if both stay false, no video is
     * loaded.
     */
    public VideoCropToMp3View trimmerView;
    public boolean videoToAudio = false;
    public boolean isVideoMerge = false;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;
    /**
     * Static, so it holds the view of the most recently created instance.
     */
    public static ConstraintLayout nameViewLayout;
    /** The join list's "add videos": more videos are picked on the video list below this screen. */
    public final VideoPicker videoPicker = new VideoPicker();
    /** The join's merge button, hidden while fewer than two videos are left. */
    public final MergeOption mergeOption = new MergeOption();

    //Audio options
    public static String title;
    public static String outputTitle;
    public static String outputPath;
    public static String inputPath;
    /**
     * Indexes FormatUtils.codecNamesWithEncoders when initMediaSource picks the sample rate; it
     * starts at 0.
     */
    public static int formatIndex;
    public static float volume;
    public static int bitDepth;
    public static int bitRate = 3;
    public static String sampleRate;
    public static String channels;
    public static int startTime;
    public static int endTime;
    public static int fadeIn;
    public static int fadeOut;
    public static int progressValue = 100;


    @Override
    public boolean onSupportNavigateUp() {

        // Notifies VideoCropToMp3View's static trimListener when one is set, then goes back as
        // usual.
        if (VideoCropToMp3View.trimListener != null) {
            VideoCropToMp3View.trimListener.onReady();
        }
        onBackPressed();
        return true;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_converter);

        // status bar colour
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // From API 23 dark status icons on a white bar; on API 21 and 22 a black bar, since
            // icons cannot be darkened there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.parseColor("#ffffff"));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));
            }
        }

        //Initialize
        trimmerView = (VideoCropToMp3View) findViewById(R.id.trimmer_view);
        nameViewLayout = (ConstraintLayout) findViewById(R.id.constraint_nameView);
        // Must run before the title is chosen below, because initMediaSource sets videoToAudio. If
        // permission is not yet granted, the title is chosen again once initMediaSource runs.
        // onResume calls this again, so initMediaSource may run more than once.
        checkPermissionsAndStart();


        //Bind Activity
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_video_converter);

        //Set the toolbar for the Activity
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);

            if (videoToAudio)
                supportActionBar.setTitle("Video To Audio");
            else
                supportActionBar.setTitle("Join Video");
        }

    }

    @Override
    public void onReady() {
        // Cancels the frame extraction and the frames still waiting for the main thread before closing.
        if (trimmerView != null) {
            TaskExecutor.cancelAll("", true);
            UiTaskRunner.cancelAll("");
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermissionsAndStart();

    }

    /**
     * Below API 23 storage permissions are granted at install, so initMediaSource runs directly.
     * From API 23 both read and write must be granted; otherwise a request with code 1 is made,
     * but only while permissionDenied is false, so after one refusal no video loads until
     * permission is granted outside this screen.
     */
    public final void checkPermissionsAndStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                initMediaSource();
            } else if (!permissionDenied) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        } else {
            initMediaSource();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0) {
            // initMediaSource runs once, when every entry is granted. On a denial, the denied
            // permission is checked for a rationale. If none should be shown, the app settings page
            // opens once with code 111; either way permission is not requested again.
            boolean allGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    permissionDenied = true;
                    // shouldShowRequestPermissionRationale is false when the user has chosen not
                    // to be asked again, leaving the app settings page as the way to grant it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter")), 111);
                    }
                    break;
                }
            }
            if (allGranted) {
                initMediaSource();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: the check runs again, and since permissionDenied is set,
        // the media starts only if permission was granted there.
        if (requestCode == 111) {
            checkPermissionsAndStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the static videoView exists: playback is paused and the view is flagged with
        // setRestoreState(true).
        if (trimmerView != null && VideoCropToMp3View.videoView != null) {
            trimmerView.pauseIfPlaying();
            trimmerView.setRestoreState(true);
        }
    }

    //onStop
    @Override
    public void onStop() {
        super.onStop();
    }

    //onDestroy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static options outlast the activity, so these are reset here: bitRate 3, the start
        // and end times and fade-in 0, progressValue 100; title, paths, formatIndex, volume,
        // bitDepth, sample rate, channels and fadeOut keep their last values.
        bitRate = 3;
        startTime = 0;
        endTime = 0;
        fadeIn = 0;
        progressValue = 100;
        // The static videoView is cleared and the progress updater is removed from the shared main
        // handler, so neither outlives this screen.
        if (VideoCropToMp3View.videoView != null) {
            try {
                VideoCropToMp3View.videoView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        VideoCropToMp3View.mainHandler.removeCallbacks(VideoCropToMp3View.progressUpdater);
        if (trimmerView != null) {
            TaskExecutor.cancelAll("", true);
            UiTaskRunner.cancelAll("");
        }
    }

    //Functions

    public final void initMediaSource() {

        // Does nothing without the "bundle" extra. Video-to-audio needs a path; a null path or
        // missing trimmer view shows a toast and finishes. Join mode passes the first list entry's
        // album field as the path, and loads nothing when the list is null or empty.
        Bundle b = getIntent().getBundleExtra("bundle");
        if (b != null) {
            videoToAudio = b.getBoolean("videoToAudio", false);
            isVideoMerge = b.getBoolean("isVideoMerge", false);
            if (getSupportActionBar() != null) getSupportActionBar().setTitle(videoToAudio ? "Video To Audio" : "Join Video");
            if (videoToAudio) {
                String title = b.getString("title");
                String path = b.getString("path");
                if (path != null) {
                    if (trimmerView != null) {
                        trimmerView.setOnTrimVideoListener(this);
                        trimmerView.setVideo(path, this, title, true);
                    } else {
                        Toast.makeText(this, "Error Inflating View", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(this, "File is may be broken", Toast.LENGTH_SHORT).show();
                    finish();

                }
            } else if (isVideoMerge) {
                if (trimmerView != null) {
                    if (VideoListActivity.videoList != null && VideoListActivity.videoList.size() > 0) {
                        String path = VideoListActivity.videoList.get(0).album;
                        trimmerView.setOnTrimVideoListener(this);
                        trimmerView.setVideo(path, this, "videoName", false);
                    }


                } else {
                    Toast.makeText(this, "Error Inflating View", Toast.LENGTH_SHORT).show();
                    finish();

                }
            }
            // A codec name containing "AAC(Fast)" gives 22050 Hz, any other gives 44100, with 2
            // channels in both cases; because this runs on each initMediaSource call, it
            // overwrites a sample rate or channel count set earlier by the advanced options
            // dialog.
            if ((FormatUtils.codecNamesWithEncoders[formatIndex]).contains("AAC(Fast)")) {
                sampleRate = "22050";
                channels = "2";
            } else {
                sampleRate = "44100";
                channels = "2";
            }
        }

    }

    @Override
    public void onTagsSaved(String title, String outputTitle, String outputPath, String inputPath, int formatIndex) {
        // formatIndex set here decides the sample rate chosen on the next initMediaSource run.
        VideoConverterActivity.title = title;
        VideoConverterActivity.outputTitle = outputTitle;
        VideoConverterActivity.outputPath = outputPath;
        VideoConverterActivity.inputPath = inputPath;
        VideoConverterActivity.formatIndex = formatIndex;
    }

    @Override
    public void onAdvancedOptionsSet(String sampleRate, String channels, float volume, int fadeOut, int bitDepth, int bitRate, int startTimeSeconds, int endTimeSeconds, int fadeInSeconds, int progressValue) {
        VideoConverterActivity.sampleRate = sampleRate;
        VideoConverterActivity.channels = channels;
        VideoConverterActivity.volume = volume;
        VideoConverterActivity.fadeOut = fadeOut;
        VideoConverterActivity.bitDepth = bitDepth;
        VideoConverterActivity.bitRate = bitRate;
        // The time and fade-in parameters have other names than their statics, so they are
        // assigned without the class prefix; all values are stored as given.
        startTime = startTimeSeconds;
        endTime = endTimeSeconds;
        fadeIn = fadeInSeconds;
        VideoConverterActivity.progressValue = progressValue;

    }

    public class VideoPicker {
        /**
         * Goes back with the outer activity's onBackPressed.
         */
        public void pickVideos() {
            onBackPressed();
        }
    }

    public class MergeOption {
        public void hide() {
            // Hides the trimmer's convert button; trimmerView is set in onCreate.
            trimmerView.convertButton.setVisibility(View.GONE);
        }
    }
}
