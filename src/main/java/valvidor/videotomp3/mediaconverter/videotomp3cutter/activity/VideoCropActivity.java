/*
 * Lets the user pick a time window and a crop rectangle on a video, then passes both to
 * ConvertDialog. When the shared VideoView held statically by CropVideoView is prepared,
 * onVideoPrepared builds a RangeSeekBarView and requests a strip of extracted frames. Dragging the
 * seek bar updates the static startPosition and endPosition, which use the same millisecond units
 * as VideoView positions. During playback a ValueAnimator slides a position marker along the
 * strip, and the self-reposting frameUpdateTask stops playback once it reaches the end of the
 * window. The cut menu action checks the window length, reads the crop rectangle and opens the
 * dialog with these values.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.cropViewClass.CropVideoView;

import androidx.appcompat.app.AppCompatActivity;
import garteto.utils.AppUtils;
import garteto.listeners.BitmapResultCallback;
import garteto.listeners.MarginUpdateListener;
import garteto.listeners.VideoCompletionListener;
import garteto.listeners.VideoCropClickListener;
import garteto.listeners.VideoCropPreparedListener;
import garteto.dialogs.ConvertDialog;
import garteto.trimmer.SpacingItemDecoration;
import garteto.trimmer.RangeSeekBarView;
import garteto.trimmer.TrimVideoUtils;
import garteto.trimmer.VideoFramesAdapter;

public class VideoCropActivity extends AppCompatActivity {
    public String videoTitle;
    public String videoPath;
    public String resolution;
    public String videoWidth;
    public String videoHeight;

    public LinearLayout seekBarLayout;
    public RecyclerView frameRecyclerView;
    public CropVideoView cropView;
    public AppCompatImageView playPauseButton;
    public int videoDuration = 0;

    /**
     * Window bounds in VideoView milliseconds; being static, they are shared by every instance and
     * keep their values beyond one activity.
     */
    public static long startPosition;
    public static long endPosition;
    /**
     * Added to the seek bar's min and max values to turn them into video positions, and subtracted
     * again when positions are mapped to pixels; nothing in this class changes it from 0.
     */
    public long timeOffset = 0;

    /**
     * Makes frame extraction run only on the first prepare, even if the video is prepared again.
     */
    public boolean framesLoaded = false;
    public int frameCount;
    public long currentPosition = 0;
    public boolean resumeAfterPrepare = false;

    /**
     * Pixels of timeline per millisecond of the selected window, set when the seek bar is built
     * and read by startProgressAnimation.
     */
    public float pixelsPerUnit;
    public int timelineWidth = TrimVideoUtils.videoFramesWidth;
    /**
     * Top-left corner of the crop rectangle, stored statically each time the cut action reads one.
     */
    public static int cropLeft;
    public static int cropTop;

    public static Rect cropRect;
    public RangeSeekBarView rangeSeeker;
    public TextView startPosText;
    public TextView currentPosText;
    public TextView endPosText;
    public Handler uiHandler = new Handler();
    public boolean isCrop = false;
    public boolean isBlurMask = false;

    public Handler progressHandler = new Handler();
    /**
     * Re-posts itself with no delay, so it refreshes the window-length label on every pass of the
     * main looper until removeCallbacks is called in togglePlayback, pauseIfPlaying or onPause.
     */
    public Runnable progressTicker = new Runnable() {
        public void run() {
            AppUtils.setRatioText(endPosition - startPosition, 1000L, currentPosText);
            progressHandler.post(progressTicker);
        }
    };

    public ImageView positionIcon;
    public ValueAnimator progressAnimator;
    public VideoFramesAdapter framesAdapter;

    public final RangeSeekBarView.OnRangeSeekBarChangeListener rangeChangeListener = new RangeSeekBarView.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarView seekBar, long minVal, long maxVal, int pressedThumb,
                                            boolean triggerUpdate, RangeSeekBarView.Thumb activeThumb) {
            // The resume point follows the start thumb, so the next play begins at the new window
            // start.
            currentPosition = startPosition = minVal + timeOffset;
            endPosition = maxVal + timeOffset;

            // Thumb state 1 seeks to the window start; state 2 restarts the marker animation and
            // seeks to whichever bound the active thumb moved; any other value leaves playback
            // where it is.
            switch (pressedThumb) {
                case 1:
                    seekTo((int) startPosition);
                    break;
                case 2:
                    startProgressAnimation();
                    seekTo((int) (activeThumb == RangeSeekBarView.Thumb.MIN ? startPosition : endPosition));
                    break;
            }

            rangeSeeker.setStartEndTime(startPosition, endPosition);
            AppUtils.setRatioText(startPosition, 1000L, startPosText);
            AppUtils.setRatioText(endPosition, 1000L, endPosText);
            AppUtils.setRatioText(endPosition - startPosition, 1000L, currentPosText);
        }
    };

    /**
     * Runs each time the VideoView is prepared. Both branches of the resume check seek to
     * currentPosition; the second only clears resumeAfterPrepare first.
     */
    public static void onVideoPrepared(VideoCropActivity activity, MediaPlayer mp) {
        VideoView videoView = CropVideoView.videoView;
        if (videoView != null) {
            activity.videoDuration = videoView.getDuration();
            // getDuration returns milliseconds, so TrimVideoUtils receives whole seconds,
            // truncated.
            TrimVideoUtils.setVideoDuration(activity.videoDuration / 1000);

            if (!activity.resumeAfterPrepare) {
                activity.seekTo((int) activity.currentPosition);
            } else {
                activity.resumeAfterPrepare = false;
                activity.seekTo((int) activity.currentPosition);
            }

            // The seek bar and frame decoration are built only on the first prepare; later
            // prepares keep the existing window.
            if (activity.rangeSeeker == null) {
                startPosition = 0;
                int videoDurSecs = activity.videoDuration;
                long maxDurationSecs = TrimVideoUtils.maxShootDuration;

                // videoDurSecs holds the millisecond duration. A video no longer than
                // maxShootDuration gets 10 frames and a window covering all of it; a longer one
                // gets proportionally more frames and a window capped at maxShootDuration, e.g. a
                // duration of 90000 with maxShootDuration 30000 gives 30 frames and endPosition
                // 30000.
                if (videoDurSecs <= maxDurationSecs) {
                    activity.frameCount = 10;
                    endPosition = videoDurSecs;
                } else {
                    activity.frameCount = (int) (1.0F * videoDurSecs / (maxDurationSecs * 1.0F) * 10);
                    int itemWidth = activity.timelineWidth / 10;

                    endPosition = maxDurationSecs;
                }

                activity.frameRecyclerView.addItemDecoration(new SpacingItemDecoration(TrimVideoUtils.recyclerViewPadding,
                        activity.frameCount));

                activity.rangeSeeker = new RangeSeekBarView(activity, startPosition, endPosition);
                activity.rangeSeeker.setSelectedMinValue(startPosition);
                activity.rangeSeeker.setSelectedMaxValue(endPosition);
                activity.rangeSeeker.setStartEndTime(startPosition, endPosition);
                activity.rangeSeeker.setMinShootTime(1000L);
                // Values are reported while a thumb is still being dragged, so the labels and seek
                // position follow the drag.
                activity.rangeSeeker.setNotifyWhileDragging(true);

                activity.rangeSeeker.setOnRangeSeekBarChangeListener(activity.rangeChangeListener);
                AppUtils.setRatioText(startPosition, 1000L, activity.startPosText);
                AppUtils.setRatioText(endPosition, 1000L, activity.endPosText);
                AppUtils.setRatioText(endPosition - startPosition, 1000L, activity.currentPosText);

                activity.seekBarLayout.addView(activity.rangeSeeker);
                // Timeline width divided by the initial window length, e.g. a width of 1000 over a
                // 20000 ms window gives 0.05 pixels per ms; it is not recomputed when the thumbs
                // move.
                activity.pixelsPerUnit = (activity.timelineWidth * 1.0F) / (endPosition - startPosition);
            }

            if (!activity.framesLoaded) {
                activity.framesLoaded = true;
                // Requests frameCount frames between 0 and the full video duration, not just the
                // window; results go to BitmapResultCallback.
                TrimVideoUtils.extractFrames(activity.videoPath, activity.frameCount, 0,
                        activity.videoDuration, new BitmapResultCallback(activity));
            }
        } else {
            Toast.makeText(activity, "Error Setting Video", Toast.LENGTH_SHORT).show();
        }
    }

    public static void togglePlayback(VideoCropActivity activity) {
        // Saves the real playback position before toggling so startProgressAnimation starts the
        // marker from where the video actually is.
        activity.currentPosition = CropVideoView.videoView.getCurrentPosition();

        if (CropVideoView.videoView.isPlaying()) {
            CropVideoView.videoView.pause();
            activity.stopProgressAnimation();
            activity.progressHandler.removeCallbacks(activity.progressTicker);
            activity.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        } else {
            CropVideoView.videoView.start();
            activity.playPauseButton.setImageResource(R.drawable.ic_pause_white);
            activity.startProgressAnimation();
            activity.progressHandler.post(activity.progressTicker);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Stopping rewinds to the window start, so the next play restarts the window; the ticker is
     * removed even when the video is already paused.
     */
    public void pauseIfPlaying() {
        progressHandler.removeCallbacks(progressTicker);
        if (CropVideoView.videoView.isPlaying()) {
            seekTo(startPosition);

            CropVideoView.videoView.pause();
            positionIcon.setVisibility(View.GONE);
            playPauseButton.setImageResource(R.drawable.ic_play_arrow);
        }
    }

    public final void stopProgressAnimation() {
        positionIcon.clearAnimation();
        // frameUpdateTask is removed only when the animator is still running; a finished animator
        // leaves any pending post in place.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            uiHandler.removeCallbacks(frameUpdateTask);
            progressAnimator.cancel();
        }
    }

    public void finish() {
        super.finish();
        // Clears the static VideoView reference so the null checks in this class treat the player
        // as gone.
        if (CropVideoView.videoView != null)
            CropVideoView.videoView = null;

    }

    public final void startProgressAnimation() {
        // Cancelling first keeps only one animator moving the marker at a time.
        stopProgressAnimation();
        try {
            if (positionIcon.getVisibility() == View.GONE)
                positionIcon.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams params_ = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
            // Margin is padding plus the offset-adjusted position times pixelsPerUnit; e.g.
            // padding 20, currentPosition 4000 and 0.05 pixels per ms give 220.
            int startMargin = (int) (TrimVideoUtils.recyclerViewPadding + (currentPosition - timeOffset) * pixelsPerUnit);
            int endMargin = (int) (TrimVideoUtils.recyclerViewPadding + (endPosition - timeOffset) * pixelsPerUnit);

            // Negative margins skip the animation, but frameUpdateTask is still posted below.
            if (startMargin >= 0 && endMargin >= 0) {
                // The offsets cancel, so the animation lasts the remaining playback time in
                // milliseconds and moves the marker at the video's pace.
                long animSpeed = (endPosition - timeOffset) - (currentPosition - timeOffset);
                progressAnimator = ValueAnimator.ofInt(startMargin, endMargin).setDuration(animSpeed);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addUpdateListener(new MarginUpdateListener(this, params_));
                progressAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the check loop that stops playback at the window end.
        uiHandler.post(frameUpdateTask);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_crop);

        // Extras arrive nested under the key "bundle"; width and height must be numeric strings,
        // since Integer.parseInt below throws on a missing or non-numeric value.
        Bundle extras = getIntent().getBundleExtra("bundle");
        if (extras != null) {
            videoTitle = extras.getString("title");
            videoPath = extras.getString("path");
            resolution = extras.getString("resolution");
            videoWidth = extras.getString("width");
            videoHeight = extras.getString("height");
            isCrop = extras.getBoolean("isCrop",false);
            isBlurMask = extras.getBoolean("isBlurMask",false);

        }

        frameRecyclerView = (RecyclerView) findViewById(R.id.video_frames_recyclerView);
        seekBarLayout = (LinearLayout) findViewById(R.id.seekBarLayout);
        positionIcon = (ImageView) findViewById(R.id.positionIcon);
        cropView = (CropVideoView) findViewById(R.id.cropVideoView);

        startPosText = (TextView) findViewById(R.id.txt_startPos);
        currentPosText = (TextView) findViewById(R.id.txt_currentPos);
        endPosText = (TextView) findViewById(R.id.txt_endPos);
        playPauseButton = (AppCompatImageView) findViewById(R.id.ivPlayPause);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Any launch without isCrop is titled as a blur mask.
            if(isCrop) {
                actionBar.setTitle("Crop Video");
            }else {
                actionBar.setTitle("Blur Mask");

            }
        }

        if (cropView == null) {
            Toast.makeText(this, "Error Inflating View", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            cropView.setPlayer(videoPath);
            cropView.setFixedAspectRatio(false);
            cropView.videoWidth = Integer.parseInt(videoWidth);
            cropView.videoHeight = Integer.parseInt(videoHeight);
            // Rotation is fixed at 0 regardless of the extras.
            cropView.videoRotation = 0;

            frameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            framesAdapter = new VideoFramesAdapter(this);
            frameRecyclerView.setAdapter(framesAdapter);
        }

        // If there is no VideoView at this point, no prepare or completion listener is registered.
        VideoView videoView = CropVideoView.videoView;
        if (videoView != null) {
            videoView.setOnPreparedListener(new VideoCropPreparedListener(this));

            videoView.setOnCompletionListener(new VideoCompletionListener(this));
        }
        playPauseButton.setOnClickListener(new VideoCropClickListener(this));

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_cutter_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the cut item is handled here; other items go to the superclass.
        if (id == R.id.video_cut) {
            VideoView videoView = CropVideoView.videoView;
            if (videoView != null) {
                videoView.pause();
                playPauseButton.setImageResource(R.drawable.ic_play_arrow);

                long finalStartSecs = startPosition;
                long finalEndSecs = endPosition;
                // Integer division truncates to whole seconds: a 2999 ms window counts as 2 and is
                // rejected, while 3500 ms counts as 3 and is passed on as 3000.
                long duration = (endPosition - startPosition) / 1000;

                if (duration < 3) {
                    Toast.makeText(VideoCropActivity.this, getString(R.string.video_length_validation), Toast.LENGTH_LONG).show();
                } else {
                    ConvertDialog dialog = new ConvertDialog();

                    Bundle args = new Bundle();
                    args.putString("videoName", videoTitle);
                    args.putString("videoPath", videoPath);
                    args.putString("resolution", resolution);
                    args.putInt("duration", (int) (duration * 1000L));
                    args.putInt("width", Integer.parseInt(videoWidth));
                    args.putInt("height", Integer.parseInt(videoHeight));
                    args.putInt("duration", (int) (duration * 1000L));
                    args.putInt("final_startPosition", (int) finalStartSecs);
                    args.putInt("final_endPosition", (int) finalEndSecs);



                    // The rectangle is read from the crop view at cut time and formatted as right,
                    // bottom, left, top in that order; without one the dialog is not shown and
                    // false is returned.
                    cropRect = cropView.getCropRect();
                    if (cropRect != null) {
                        cropLeft = cropRect.left;
                        cropTop = cropRect.top;
                        String str_crop = String.format("crop=%d:%d:%d:%d", cropRect.right, cropRect.bottom, cropRect.left, cropRect.top);
                        args.putString("str_crop", str_crop);
                    } else {
                        Toast.makeText(this, "Error getting Crop Points", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    args.putBoolean("isCrop",isCrop);
                    args.putBoolean("isBlurMask",isBlurMask);


                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "replaceAndMotionChangesDialog");
                }
            } else {
                Toast.makeText(this, "Error getting video Frames", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
        // Pausing the activity stops the ticker and rewinds a playing video to the window start.
        progressHandler.removeCallbacks(progressTicker);
        if (CropVideoView.videoView != null)
            pauseIfPlaying();

    }

    /**
     * Once playback reaches endPosition it is stopped and rewound to startPosition; otherwise,
     * while playing, it re-posts frameUpdateTask, so the check repeats until the end is reached or
     * the video pauses.
     */
    public static void updatePlaybackProgress(VideoCropActivity activity) {
        if (CropVideoView.videoView != null) {
            if (CropVideoView.videoView.getCurrentPosition() >= endPosition) {
                activity.currentPosition = startPosition;
                activity.stopProgressAnimation();
                activity.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                activity.pauseIfPlaying();
            } else {
                if (CropVideoView.videoView.isPlaying()) {
                    activity.positionIcon.setVisibility(View.VISIBLE);
                    activity.uiHandler.post(activity.frameUpdateTask);
                } else {
                    activity.positionIcon.setVisibility(View.GONE);
                    activity.uiHandler.removeCallbacks(activity.frameUpdateTask);
                }
            }
        }
    }

    /**
     * Wraps updatePlaybackProgress so it can be posted to and removed from uiHandler.
     */
    public Runnable frameUpdateTask = new Runnable() {
        @Override
        public void run() {
            updatePlaybackProgress(VideoCropActivity.this);
        }
    };

    /**
     * Positions are cast to int as VideoView requires; with no VideoView a toast is shown instead.
     */
    public final void seekTo(long position) {
        VideoView videoView = CropVideoView.videoView;
        if (videoView != null)
            videoView.seekTo((int) position);
        else
            Toast.makeText(this, "Error Seeking Video", Toast.LENGTH_SHORT).show();
    }
}
