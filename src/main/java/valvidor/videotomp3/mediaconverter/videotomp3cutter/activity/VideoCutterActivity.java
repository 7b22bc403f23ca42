/*
 * Hosts a trimming screen for one of several video tools, picked by boolean extras, and turns the
 * chosen range and settings into a dialog request. onCreate calls checkStoragePermissions, which
 * either runs loadIntentData at once or asks for storage access; the answer comes back through
 * onRequestPermissionsResult, or through onActivityResult after the settings page, and ends in
 * loadIntentData. loadIntentData copies the intent bundle into fields and prepares the
 * VideoTrimView. The menu action then reads static VideoTrimView fields that the trimmer controls
 * change (speeds, final size, modes, rotation) and fills a bundle for VideoTrimDialog or
 * ConvertDialog. finish puts those static fields back to their start values and cancels background
 * tasks.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.ZVideoView;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import garteto.dialogs.VideoTrimDialog;
import garteto.dialogs.ConvertDialog;
import garteto.trimmer.ReadyCallback;
import garteto.tasks.TaskExecutor;
import garteto.ui.UiTaskRunner;

/**
 * Registers itself as the trimmer's ReadyCallback in loadIntentData, so the trimmer can close this
 * screen through onReady.
 */
public class VideoCutterActivity extends AppCompatActivity implements ReadyCallback{
    public VideoTrimView trimmerView;
    public String videoTitle;
    /**
     * Filled from the intent bundle in loadIntentData; desiredWidth and desiredHeight go through
     * Integer.parseInt, so a missing or non-numeric value throws NumberFormatException once a path
     * is present. audioFile is set only by the audio picker result.
     */
    public String videoPath, videoResolution, desiredHeight, desiredWidth, audioFile;
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Tool flags come from the bundle; setToolTitle, loadIntentData and onOptionsItemSelected each
     * take the first true flag in their own if/else order, so if several are true, only the
     * earliest one in each chain takes effect. isVideoMotion and isSlowMotion are set during
     * export, and hasAudioFile is set after an audio file is picked.
     */
    public boolean isVideoCutter = false, isMuteVideo = false, isVideoMotion = false, isSlowMotion = false, isChangeMotion = false, isReplaceAudio = false, hasAudioFile = false, isVideoToGif = false, isBoomerang = false, isMirror = false, isResize = false, isRotate = false;
    // Set once a storage permission request is refused, so it is not asked again in a loop.
    private boolean permissionDenied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        trimmerView = (VideoTrimView) findViewById(R.id.trimmer_view);
        // This must run before the title chain below, because it is what fills the tool flags via
        // loadIntentData when storage access is already granted. While the permission request is
        // still pending, every flag is false and the title is chosen once loadIntentData runs.
        checkStoragePermissions();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            ab.setDisplayHomeAsUpEnabled(true);
            setToolTitle(ab);
        }
    }

    /**
     * If no tool flag is set, no branch matches and the title stays as it was.
     */
    private void setToolTitle(ActionBar ab) {
        if (ab == null) {
            return;
        }
        if (isVideoCutter) {
            ab.setTitle("Video Cutter");
        } else if (isMuteVideo) {
            ab.setTitle("Mute Video");
        } else if (isChangeMotion) {
            ab.setTitle("Video Motion");
        } else if (isReplaceAudio) {
            ab.setTitle("Replace Audio");
        } else if (isVideoToGif) {
            ab.setTitle("GIF");
        } else if (isBoomerang) {
            ab.setTitle("Boomerang");
        } else if (isMirror) {
            ab.setTitle("Mirror Video");
        } else if (isResize) {
            ab.setTitle("Resize Video");
        } else if (isRotate) {
            ab.setTitle("Rotate Video");
        }
    }

    /**
     * On API 23 and up, both read and write access must be granted before loadIntentData runs. If
     * either is missing, one request with code 1 asks for both, unless permissionDenied is set, in
     * which case nothing loads and the screen stays unconfigured. Below API 23 the data loads at
     * once.
     */
    public final void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            int storagePermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int storagePermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storagePermission1 == PackageManager.PERMISSION_GRANTED) {
                if (storagePermission2 == PackageManager.PERMISSION_GRANTED) {
                    loadIntentData();
                } else if (!permissionDenied) {
                    ActivityCompat.requestPermissions(VideoCutterActivity.this, permissions, 1);
                }
            } else if (!permissionDenied) {
                ActivityCompat.requestPermissions(VideoCutterActivity.this, permissions, 1);
            }
        } else {
            loadIntentData();
        }
    }

    /**
     * Without a "bundle" extra the method does nothing, so the trimmer stays empty and no tool
     * flag is set.
     */
    public final void loadIntentData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            videoTitle = bundle.getString("title");
            videoPath = bundle.getString("path");
            videoResolution = bundle.getString("resolution");
            desiredWidth = bundle.getString("width");
            desiredHeight = bundle.getString("height");
            isVideoCutter = bundle.getBoolean("videoCutter", false);
            isMuteVideo = bundle.getBoolean("muteVideo", false);
            isChangeMotion = bundle.getBoolean("changeMotion", false);
            isReplaceAudio = bundle.getBoolean("replaceAudio", false);
            isVideoToGif = bundle.getBoolean("videoToGif", false);
            isBoomerang = bundle.getBoolean("isBoomerang", false);
            isMirror = bundle.getBoolean("isMirror", false);
            isResize = bundle.getBoolean("isResize", false);
            isRotate = bundle.getBoolean("isRotate", false);
            setToolTitle(getSupportActionBar());

            // The metrics are written into the shared displayMetrics field.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (videoPath != null) {
                if (trimmerView == null) {
                    Toast.makeText(this, "Error Inflating View", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Example: width "1280" and height "720" give originalWidth, defaultWidth and
                    // static finalWidth 1280, the matching heights 720, and the label "1280 x
                    // 720". The static finalWidth and finalHeight are the values the resize and
                    // GIF branches later read and send.
                    trimmerView.originalWidth = Integer.parseInt(desiredWidth);
                    int height = Integer.parseInt(desiredHeight);
                    trimmerView.originalHeight = height;
                    int width = VideoTrimView.finalWidth = trimmerView.originalWidth;
                    VideoTrimView.finalHeight = height;
                    trimmerView.defaultWidth = width;
                    trimmerView.defaultHeight = height;
                    trimmerView.resolutionText.setText(trimmerView.defaultWidth + " x " + trimmerView.defaultHeight);
                    // Show the controls that belong to the selected tool
                    if (isChangeMotion) {
                        trimmerView.replaceMotionLayout.setVisibility(View.VISIBLE);
                        trimmerView.discreteSlider.setVisibility(View.VISIBLE);
                        trimmerView.tickMarkLayout.setVisibility(View.VISIBLE);
                    } else if (isReplaceAudio) {
                        trimmerView.replaceMotionLayout.setVisibility(View.VISIBLE);
                        VideoTrimView.selectAudioButton.setVisibility(View.VISIBLE);
                    } else if (isVideoToGif) {
                        trimmerView.gifLayout.setVisibility(View.VISIBLE);
                        trimmerView.resolutionLayout.setVisibility(View.VISIBLE);
                        trimmerView.seekResolutionText.setText("100");
                    } else if (isBoomerang) {
                        trimmerView.gifLayout.setVisibility(View.GONE);
                        trimmerView.resolutionLayout.setVisibility(View.GONE);
                    } else if (isMirror) {
                        trimmerView.mirrorLayout.setVisibility(View.VISIBLE);
                    } else if (isResize) {
                        trimmerView.resolutionLayout.setVisibility(View.VISIBLE);
                        trimmerView.resizeGroupLayout.setVisibility(View.VISIBLE);
                        // The resize fields start empty so new sizes are typed in from scratch.
                        trimmerView.widthEdit.setText("");
                        trimmerView.heightEdit.setText("");
                    } else if (isRotate) {
                        trimmerView.rotateLayout.setVisibility(View.VISIBLE);
                    }
                    // The activity, path and parsed URI are stored on the trimmer before playback
                    // starts, so the trimmer's callbacks can reach this screen.
                    trimmerView.setOnTrimVideoListener(this);
                    trimmerView.activity = this;
                    trimmerView.videoPath = videoPath;
                    Uri uri = trimmerView.videoUri = Uri.parse(videoPath);
                    ZVideoView videoView = VideoTrimView.videoView;
                    if (videoView != null) {
                        videoView.setVideoURI(uri);
                        // A failure to take focus is only logged; the video URI has already been
                        // set.
                        try {
                            VideoTrimView.videoView.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without the static video view nothing can play, so the screen closes.
                        Toast.makeText(this, "Error Inflating Video", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

            } else {
                // A bundle without a path closes the screen after the toast.
                Toast.makeText(this, "File is may be broken.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_cutter_menu, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the video_cut item is handled here; any other item goes to the superclass. Playback is
     * paused first so the preview stops behind the dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.video_cut) {
            if (trimmerView.videoView != null) {
                if (trimmerView.videoView.isPlaying()) {
                    trimmerView.videoView.pause();
                    VideoTrimView.playIcon.setVisibility(View.VISIBLE);
                    VideoTrimView.playIcon.setImageResource(R.drawable.ic_play_circle_filled);
                }
                // The progress values are treated as milliseconds: divided by 1000 they give whole
                // seconds, which are checked against the second limits in the toasts. Example:
                // left 2500, right 7900 gives 5400 / 1000 = 5, and the bundle's duration becomes
                // 5000, so the fraction is dropped.
                long leftPosition = trimmerView.getLeftProgress();
                long rightPosition = trimmerView.getRightProgress();
                long duration = (rightPosition - leftPosition) / 1000L;
                // The three-second minimum does not apply to GIF and Boomerang, which have their
                // own upper limits below.
                if (duration < 3 && !isVideoToGif && !isBoomerang) {
                    Toast.makeText(this, getString(R.string.video_length_validation), Toast.LENGTH_LONG).show();
                } else {
                    // The cutter and mute tools use VideoTrimDialog, which receives both ends of
                    // the range and the original size; every other tool uses ConvertDialog.
                    if (isVideoCutter || isMuteVideo) {
                        VideoTrimDialog videoTrimDialog = new VideoTrimDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("videoName", videoTitle);
                        bundle.putString("videoPath", videoPath);
                        bundle.putString("resolution", videoResolution);
                        bundle.putInt("duration", (int) (duration * 1000L));
                        bundle.putInt("width", Integer.parseInt(desiredWidth));
                        bundle.putInt("height", Integer.parseInt(desiredHeight));
                        bundle.putInt("final_startPosition", (int) leftPosition);
                        bundle.putInt("final_endPosition", (int) rightPosition);
                        bundle.putBoolean("videoCutter", isVideoCutter);
                        bundle.putBoolean("muteVideo", isMuteVideo);
                        videoTrimDialog.setArguments(bundle);
                        videoTrimDialog.show(getSupportFragmentManager(), "videoTrimOptions");

                    } else if (isChangeMotion || isVideoToGif || isBoomerang || isMirror || isResize || isRotate) {
                        ConvertDialog replaceAndMotionChangesDialog = new ConvertDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("videoName", videoTitle);
                        bundle.putString("videoPath", videoPath);
                        if (isChangeMotion) {
                            // Both speeds at 1 mean nothing changed, so a toast is shown and no
                            // dialog opens. A playback speed above 1 sets videoMotion and below 1
                            // sets slowMotion; at exactly 1, with only reverseSpeed changed, both
                            // flags keep their earlier values, which start false.
                            if (VideoTrimView.playbackSpeed == 1 && VideoTrimView.reverseSpeed == 1) {
                                Toast.makeText(this, "Please Change Video Speed", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            bundle.putDouble("audioSpeed", VideoTrimView.playbackSpeed);
                            bundle.putDouble("videoSpeed", VideoTrimView.reverseSpeed);

                            if (VideoTrimView.playbackSpeed > 1) {
                                isVideoMotion = true;
                                isSlowMotion = false;
                            } else if (VideoTrimView.playbackSpeed < 1) {
                                isVideoMotion = false;
                                isSlowMotion = true;
                            }
                            bundle.putBoolean("videoMotion", isVideoMotion);
                            bundle.putBoolean("slowMotion", isSlowMotion);
                        } else if (isVideoToGif) {
                            // Because duration is truncated, a 5900 ms range counts as 5 seconds
                            // and is accepted.
                            if (duration > 5) {
                                Toast.makeText(this, "Gif should not be longer than 5 Seconds", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            // The GIF size and quality come from the static fields that the GIF
                            // controls update.
                            bundle.putInt("finalWidth", VideoTrimView.finalWidth);
                            bundle.putInt("finalHeight", VideoTrimView.finalHeight);
                            bundle.putInt("resolutionPos", VideoTrimView.quality);
                            bundle.putBoolean("videoToGif", true);
                        } else if (isBoomerang) {
                            // Boomerang ranges are capped at 3 whole seconds and have no minimum.
                            if (duration > 3) {
                                Toast.makeText(this, "Boomerang Video can not Longer than 3 Seconds", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            bundle.putBoolean("isBoomerang", true);
                        } else if (isMirror) {
                            bundle.putInt("mirrorPos", VideoTrimView.mirrorMode);
                            bundle.putBoolean("isMirror", true);
                        } else if (isResize) {
                            // The static final size from the resize controls is compared with the
                            // size from the intent. The export stops if the final width or height
                            // is greater than the intent value, or if both equal it.
                            int width = Integer.parseInt(desiredWidth);
                            int height = Integer.parseInt(desiredHeight);
                            if (width < VideoTrimView.finalWidth) {
                                Toast.makeText(this, "Desired Width is larger than Original Width", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            if (height < VideoTrimView.finalHeight) {
                                Toast.makeText(this, "Desired Height is larger than Original Height", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            if (width == VideoTrimView.finalWidth && height == VideoTrimView.finalHeight) {
                                Toast.makeText(this, "Please Resize Video", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                // Round odd dimensions down to even values
                                if (VideoTrimView.finalWidth % 2 == 0) {
                                    bundle.putInt("finalWidth", VideoTrimView.finalWidth);
                                } else {
                                    VideoTrimView.finalWidth -= 1;
                                    bundle.putInt("finalWidth", VideoTrimView.finalWidth);
                                }

                                if (VideoTrimView.finalHeight % 2 == 0) {
                                    bundle.putInt("finalHeight", VideoTrimView.finalHeight);
                                } else {
                                    VideoTrimView.finalHeight -= 1;
                                    bundle.putInt("finalHeight", VideoTrimView.finalHeight);
                                }

                                bundle.putInt("resizePos", VideoTrimView.resizeMode);
                                bundle.putBoolean("isResize", true);
                            }
                        } else if (isRotate) {
                            // A rotation of 0 counts as unchanged.
                            if (VideoTrimView.rotation == 0) {
                                Toast.makeText(this, "Change Video Rotation", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            bundle.putBoolean("isRotate", true);
                        }
                        // These range values are shared by every ConvertDialog tool in this
                        // branch; this bundle carries the start and duration but no end position.
                        bundle.putInt("duration", (int) (duration * 1000L));
                        bundle.putInt("final_startPosition", (int) leftPosition);
                        replaceAndMotionChangesDialog.setArguments(bundle);
                        replaceAndMotionChangesDialog.show(getSupportFragmentManager(), "replaceAndMotionChangesDialog");


                    } else if (isReplaceAudio) {
                        // hasAudioFile turns true only after the audio picker returns RESULT_OK in
                        // onActivityResult.
                        if (hasAudioFile) {
                            ConvertDialog replaceAndMotionChangesDialog = new ConvertDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("videoName", videoTitle);
                            bundle.putString("videoPath", videoPath);
                            bundle.putString("audioFile", audioFile);
                            bundle.putInt("duration", (int) (duration * 1000L));
                            bundle.putInt("final_startPosition", (int) leftPosition);
                            bundle.putInt("final_endPosition", (int) rightPosition);
                            bundle.putBoolean("replaceAudio", isReplaceAudio);
                            replaceAndMotionChangesDialog.setArguments(bundle);
                            replaceAndMotionChangesDialog.show(getSupportFragmentManager(), "replaceAndMotionChangesDialog");
                        } else {
                            Toast.makeText(this, "Please Select Audio File to replace", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                // True is returned whenever the video view exists, even after the length or audio
                // toasts. The speed, size, rotation and GIF or Boomerang checks return false
                // instead.
                return true;
            } else {
                Toast.makeText(this, "Error getting video Frames", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and the trimmer's restore flag is set whenever the view and its video
        // view exist.
        if (trimmerView != null && trimmerView.videoView != null) {
            trimmerView.pausePlayback();
            trimmerView.setRestoreState(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // After loadIntentData, the callback is normally this activity, whose onReady cancels
        // tasks and calls finish; onBackPressed then runs as well.
        if (VideoTrimView.readyCallback != null) {
            VideoTrimView.readyCallback.onReady();
        }
        onBackPressed();
        return true;
    }

    @Override
    public void finish() {
        // The static trimmer fields go back to speed 1, size 0, resize mode 1, rotation 0, quality
        // 2 and mirror mode 1. These are the values the menu handler treats as unchanged (speed 1,
        // rotation 0), so the next session starts clean.
        super.finish();
        // Reset the shared trimmer state
        trimmerView.playbackSpeed = 1;
        trimmerView.reverseSpeed = 1;
        trimmerView.finalWidth = 0;
        trimmerView.finalHeight = 0;
        trimmerView.cachedHeight = 0;
        trimmerView.resizeMode = 1;
        trimmerView.rotation = 0;
        trimmerView.quality = 2;
        trimmerView.mirrorMode = 1;

        if (trimmerView.videoView != null) {
            try {
                // Clears the static video view reference, so later null checks on it fail and
                // playback code is skipped.
                trimmerView.videoView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (trimmerView != null) {
            // Pending work in both task runners is cancelled with the same calls that onReady
            // uses.
            TaskExecutor.cancelAll("", true);
            UiTaskRunner.cancelAll("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // loadIntentData runs once, when every entry is granted.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean allGranted = true;
                // The loop stops at the first refused entry, so at most one settings page is
                // opened.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        permissionDenied = true;
                        // When no rationale should be shown, the user has blocked further prompts.
                        // The app's settings page is opened instead, once, with request code 111,
                        // which is handled in onActivityResult. Otherwise nothing more is asked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !ActivityCompat.shouldShowRequestPermissionRationale(VideoCutterActivity.this, permissions[i])) {
                            // When this page returns, code 111 leads to checkStoragePermissions.
                            // Because permissionDenied is now set, data loads only if both
                            // permissions were granted there; otherwise nothing more happens.
                            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:valvidor.videotomp3.mediaconverter.videotomp3cutter")), 111);
                        }
                        break;
                    }
                }
                if (allGranted) {
                    loadIntentData();
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            checkStoragePermissions();
        } else if (requestCode == VideoTrimView.REQUEST_CODE_AUDIO && resultCode == RESULT_OK) {
            // With RESULT_OK, data is expected to carry the audio path and title. The label and
            // button text change so the pick is visible, the video height is reset from the static
            // cachedHeight, and hasAudioFile enables the replace-audio export.
            audioFile = data.getStringExtra("audioFile");
            String audioTitle = data.getStringExtra("audioTitle");
            VideoTrimView.audioTitleText.setVisibility(View.VISIBLE);
            VideoTrimView.audioTitleText.setSelected(true);
            VideoTrimView.audioTitleText.setText(audioTitle);
            VideoTrimView.selectAudioButton.setText("Change Audio");
            if (VideoTrimView.videoView != null) {
                VideoTrimView.videoView.getLayoutParams().height = VideoTrimView.cachedHeight;
            }
            hasAudioFile = true;
        }
    }

    @Override
    public void onReady() {
        // Cancels background work before closing; finish cancels it again, along with resetting
        // the shared state.
        if (trimmerView != null) {
            TaskExecutor.cancelAll("", true);
            UiTaskRunner.cancelAll("");
        }
        finish();
    }
}
