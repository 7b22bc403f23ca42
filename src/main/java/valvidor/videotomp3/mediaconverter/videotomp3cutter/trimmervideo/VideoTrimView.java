/*
 * Hosts the video trimming screen: it plays the clip, lets the user pick a time range on a range
 * seek bar with a moving cursor, and collects export settings (quality, mirror mode, resize,
 * rotation, speed) in static fields. The constructor inflates the layout, binds views and
 * registers listeners. Once the player is prepared, onVideoPrepared sizes the video, records its
 * duration, builds the range bar once and starts frame extraction once. Play taps go through
 * togglePlayback, which starts the cursor animation and the updatePlayback polling loop that
 * pauses and rewinds at rightProgress. Static fields are shared by every instance, and each new
 * instance overwrites videoView, playIcon and the audio views.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioListActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoCutterActivity;

import garteto.utils.AppUtils;
import garteto.trimmer.ActiveEvents;
import garteto.trimmer.VideoFramesAdapter;
import garteto.trimmer.RangeSeekBarView;
import garteto.trimmer.ReadyCallback;
import garteto.trimmer.RequestKey;
import garteto.trimmer.SpacingItemDecoration;
import garteto.trimmer.TrimCursorAnimListener;
import garteto.trimmer.TrimPlaybackCompletionListener;
import garteto.trimmer.TrimPlayTouchListener;
import garteto.trimmer.TrimPreparedListener;
import garteto.trimmer.TrimSeekBarListener;
import garteto.trimmer.TrimTickLayoutListener;
import garteto.trimmer.TrimVideoUtils;
import garteto.trimmer.WidthTextWatcher;

/**
 * Video trimmer main view. Handles video playback, trimming, frame extraction, and audio integration.
 */
public class VideoTrimView extends FrameLayout implements View.OnClickListener,
        DiscreteSlider.OnDiscreteSliderChangeListener {

    // Static UI attributes shared across instances
    public static ImageView playIcon;
    /**
     * Reassigned by each constructor call; the static methods check it for null before use.
     */
    public static ZVideoView videoView;
    public static int quality = 2; // 1 = low, 2 = medium, 3 = high
    /**
     * Set together with reverseSpeed in onPositionChanged; reverseSpeed is always the reciprocal,
     * so 2X gives 0.5 and 0.75X gives 4/3.
     */
    public static double playbackSpeed = 1.0;
    public static double reverseSpeed = 1.0;
    public static int mirrorMode = 1; // 1 = flip, 2 = side by side
    public static int resizeMode = 1; // 1 = normal, 2 = custom
    /**
     * Output size: the iv_resize_normal tap copies the defaults here, and the iv_resize_custom tap
     * copies the parsed edit-field values.
     */
    public static int finalWidth;
    public static int finalHeight;
    /**
     * Accumulates in steps of ±90 with no wrap-around, so three left taps give -270, which is also
     * what the rotate icon is set to.
     */
    public static int rotation;
    public static Button selectAudioButton;
    public static TextView audioTitleText;
    /**
     * Trim bounds in milliseconds, absolute in the video because the range listener adds offsetMs
     * to the bar values.
     */
    public static long leftProgress, rightProgress;
    public static boolean videoReady;
    /**
     * Same value as the literal request code passed to startActivityForResult in onClick.
     */
    public static int REQUEST_CODE_AUDIO = 1212;
    /**
     * Captured from surfaceLayout on the first prepare only and, being static, kept for later
     * instances; it sets the height of portrait videos.
     */
    public static int cachedHeight;

    /**
     * Written by setOnTrimVideoListener, so the last callback registered by any instance replaces
     * earlier ones.
     */
    public static ReadyCallback readyCallback;

    // Instance fields: UI components
    public ConstraintLayout surfaceLayout;
    public LinearLayout seekBarLayout;
    public RangeSeekBarView rangeSeekBar;
    public ImageView positionIcon;
    public TextView startText, currentText, endText;
    public SeekBar resolutionSeekBar;
    public TextView seekResolutionText, resolutionText;
    public RecyclerView framesRecyclerView;
    public VideoFramesAdapter adapter;
    public LinearLayout replaceMotionLayout;
    public LinearLayout qualityLayout, resolutionLayout, resizeLayout, rotateLayout;
    public LinearLayout rotateLeftLayout, rotateRightLayout;
    public ImageView rotateIcon;
    public EditText widthEdit, heightEdit;
    public LinearLayout gifLayout;
    public ImageView lowIcon, mediumIcon, highIcon;
    public LinearLayout mirrorLayout, resizeGroupLayout;
    public ImageView flipIcon, sideBySideIcon;
    public ImageView resizeNormalIcon, resizeCustomIcon;
    public RelativeLayout tickMarkLayout;
    public DiscreteSlider discreteSlider;

    // Video and trim state
    public int originalWidth, originalHeight;
    /**
     * Number of frames to extract, worked out in onVideoPrepared from the duration.
     */
    public int thumbCount;
    public int defaultWidth, defaultHeight;
    public int customWidth, customHeight;
    /**
     * Millisecond position the cursor animation starts from; togglePlayback reads it from the
     * player, and the range listener resets it to leftProgress.
     */
    public long currentPosition = 0L;
    /**
     * Filled from VideoView.getDuration(), so it holds milliseconds; it is divided by 1000 before
     * TrimVideoUtils.setVideoDuration.
     */
    public int videoDurationSec = 0;
    /**
     * Pixels per millisecond of the frame strip, fixed from the first range: a trimLength of 600
     * px over a 10000 ms range gives 0.06.
     */
    public float pixelsPerUnit;
    public String videoPath;
    public Uri videoUri;
    public boolean restoreState = false;
    /**
     * Width in pixels that the selected range maps onto; pixelsPerUnit divides it by the range
     * length.
     */
    public int trimLength = TrimVideoUtils.videoFramesWidth;

    // Handlers and animation
    public Handler handler = new Handler();
    public Handler uiHandler = new Handler();
    /**
     * Calls updatePlayback, which posts this runnable again while the video plays, forming a
     * polling loop with no delay between passes.
     */
    public Runnable cursorRunnable = new Runnable() {
        @Override
        public void run() {
            updatePlayback(VideoTrimView.this);
        }
    };

    /**
     * Posts itself again at once, so it repeats until togglePlayback removes it on pause; it shows
     * the length of the selection, not the playhead.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            AppUtils.setRatioText(rightProgress - leftProgress, 1000L, currentText);
            uiHandler.post(progressRunnable);
        }
    };

    public ValueAnimator cursorAnimator;
    /**
     * Makes frame extraction run only on the first prepare of this view, even if the video is
     * prepared again.
     */
    public boolean initialized = false;
    /**
     * Must be assigned before the audio button is tapped, because onClick builds the Intent and
     * starts the activity through it.
     */
    public VideoCutterActivity activity;
    /**
     * Added to range bar values to get absolute times, and subtracted again when times are turned
     * into cursor pixels.
     */
    public long offsetMs = 0L;
    /**
     * Only the length is used here, to set six tick marks; onPositionChanged matches the tick
     * label texts instead.
     */
    public String[] speedLabels = {"0.50X", "0.75X", "1X", "2X", "3X", "4X"};
    public Context context;

    public VideoTrimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Listeners are attached after every view is bound, because several of them receive this view
     * and reach its fields.
     */
    public VideoTrimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflate layout
        LayoutInflater.from(context).inflate(R.layout.video_crop_view, this, true);

        // Bind views
        resolutionText = findViewById(R.id.txt_resolution);
        seekResolutionText = findViewById(R.id.txt_seekResolution);
        resolutionSeekBar = findViewById(R.id.seekBar_resolution);
        videoView = findViewById(R.id.video_loader);
        surfaceLayout = findViewById(R.id.layout_surface_view);
        seekBarLayout = findViewById(R.id.seekBarLayout);
        positionIcon = findViewById(R.id.positionIcon);
        playIcon = findViewById(R.id.ib_play_cutterr);
        replaceMotionLayout = findViewById(R.id.linear_replaceAndMotion);
        qualityLayout = findViewById(R.id.linear_quality);
        resolutionLayout = findViewById(R.id.linear_resolution);
        resizeLayout = findViewById(R.id.linear_resize);
        rotateLayout = findViewById(R.id.linear_rotate);
        rotateLeftLayout = findViewById(R.id.linear_rotateLeft);
        rotateRightLayout = findViewById(R.id.linear_rotateRight);
        startText = findViewById(R.id.txt_startPos);
        currentText = findViewById(R.id.txt_currentPos);
        endText = findViewById(R.id.txt_endPos);
        selectAudioButton = findViewById(R.id.btn_select_audio);
        audioTitleText = findViewById(R.id.txt_selected_audio);
        framesRecyclerView = findViewById(R.id.video_frames_recyclerView);
        rotateIcon = findViewById(R.id.iv_rotate);
        widthEdit = findViewById(R.id.et_width);
        heightEdit = findViewById(R.id.et_height);
        gifLayout = findViewById(R.id.linear_groupGif);
        lowIcon = findViewById(R.id.iv_low);
        mediumIcon = findViewById(R.id.iv_medium);
        highIcon = findViewById(R.id.iv_high);
        mirrorLayout = findViewById(R.id.linear_groupMirror);
        resizeGroupLayout = findViewById(R.id.linear_groupResize);
        flipIcon = findViewById(R.id.iv_flip);
        sideBySideIcon = findViewById(R.id.iv_side_by_side);
        resizeNormalIcon = findViewById(R.id.iv_resize_normal);
        resizeCustomIcon = findViewById(R.id.iv_resize_custom);
        tickMarkLayout = findViewById(R.id.tick_mark_labels_rl);
        discreteSlider = findViewById(R.id.discreteSlider);

        // Set layout manager and adapter for frames
        framesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new VideoFramesAdapter(this.context);
        framesRecyclerView.setAdapter(adapter);

        // Set listeners
        surfaceLayout.setOnClickListener(this);
        // Touch on the video goes to TrimPlayTouchListener, while taps on the surface layout go to
        // onClick.
        videoView.setOnTouchListener(new TrimPlayTouchListener(this));
        playIcon.setOnClickListener(this);
        selectAudioButton.setOnClickListener(this);
        rotateLeftLayout.setOnClickListener(this);
        rotateRightLayout.setOnClickListener(this);
        rotateIcon.setOnClickListener(this);
        lowIcon.setOnClickListener(this);
        mediumIcon.setOnClickListener(this);
        highIcon.setOnClickListener(this);
        flipIcon.setOnClickListener(this);
        sideBySideIcon.setOnClickListener(this);
        resizeNormalIcon.setOnClickListener(this);
        resizeCustomIcon.setOnClickListener(this);
        discreteSlider.setOnDiscreteSliderChangeListener(this);
        discreteSlider.setTickMarkCount(speedLabels.length);
        resolutionSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this));
        // Runs TrimTickLayoutListener after the tick label layout is measured, when its children
        // have sizes.
        tickMarkLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TrimTickLayoutListener(this));

        // Set video listeners if video view exists
        if (videoView != null) {
            videoView.setOnPreparedListener(new TrimPreparedListener(this));
            videoView.setOnCompletionListener(new TrimPlaybackCompletionListener(this));
        } else {
            Toast.makeText(VideoTrimView.this.context,
                    "Error Setting Video", Toast.LENGTH_SHORT).show();
        }

        // Width and height text watchers
        widthEdit.addTextChangedListener(new WidthTextWatcher(this));
        // Height edits use ActiveEvents while width edits use WidthTextWatcher.
        heightEdit.addTextChangedListener(new ActiveEvents(this));
    }

    public static long getLeftProgress() {
        return leftProgress;
    }

    public static long getRightProgress() {
        return rightProgress;
    }

    /**
     * Runs when the player is prepared, via TrimPreparedListener. The range bar and frame
     * extraction depend on the duration, which is only known here, so they are set up in this
     * method and not in the constructor.
     */
    public static void onVideoPrepared(VideoTrimView viewHolder, MediaPlayer mp) {
        if (videoView != null) {
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            int width = mp.getVideoWidth();
            int height = mp.getVideoHeight();
            int parentWidth = viewHolder.surfaceLayout.getWidth();
            if (cachedHeight == 0) {
                cachedHeight = viewHolder.surfaceLayout.getHeight();
            }

            // Portrait videos get 60% of the parent width and 120% of the cached height, which
            // does not keep the aspect ratio. Landscape keeps it: a 1920x1080 video in a 1080 px
            // parent gets 1080 x 607. Square videos get 80% of the width on both sides.
            if (height > width) {
                params.width = (int) (parentWidth * 0.6);
                params.height = (int) (cachedHeight * 1.2);
            } else if (height < width) {
                params.width = parentWidth;
                params.height = (int) (parentWidth * ((float) height / (float) width));
            } else {
                params.width = params.height = (int) (parentWidth * 0.8);
            }
            videoView.setLayoutParams(params);

            viewHolder.videoDurationSec = videoView.getDuration();
            // Integer division drops the remainder, so 125400 ms becomes 125 seconds.
            TrimVideoUtils.setVideoDuration(viewHolder.videoDurationSec / 1000);

            // Both branches seek to currentPosition; a pending restore only has its flag cleared
            // first.
            if (viewHolder.getRestoreState()) {
                viewHolder.setRestoreState(false);
                viewHolder.seekVideo((int) viewHolder.currentPosition);
            } else {
                viewHolder.seekVideo((int) viewHolder.currentPosition);
            }

            // Built only once per view, since rangeSeekBar stays non-null afterwards; later
            // prepares keep the existing bar and progress values.
            if (viewHolder.rangeSeekBar == null) {
                int progressWidth = 0;
                leftProgress = progressWidth;
                // maxShootDuration is compared against milliseconds here. Short clips get 10
                // thumbnails and are fully selected. Longer ones get 10 thumbnails per
                // maxShootDuration span (3 spans give 30), with only the first span selected.
                if (viewHolder.videoDurationSec <= TrimVideoUtils.maxShootDuration) {
                    viewHolder.thumbCount = 10;
                    rightProgress = viewHolder.videoDurationSec;
                } else {
                    // The float product is truncated, so a clip 1.55 times maxShootDuration gives
                    // 15.5 and thus 15 thumbnails.
                    viewHolder.thumbCount = (int) (viewHolder.videoDurationSec * 1.0f / (TrimVideoUtils.maxShootDuration * 1.0f) * 10.0f);
                    int maxLength = viewHolder.trimLength;
                    int unused = maxLength / 10;
                    rightProgress = TrimVideoUtils.maxShootDuration;
                }

                // Spacing depends on thumbCount, so it is added only after the count is known.
                viewHolder.framesRecyclerView.addItemDecoration(
                        new SpacingItemDecoration(TrimVideoUtils.recyclerViewPadding, viewHolder.thumbCount));
                // Bar bounds start at 0 and run to the initial right edge, both in milliseconds.
                viewHolder.rangeSeekBar = new RangeSeekBarView(viewHolder.context,
                        leftProgress, rightProgress);
                viewHolder.rangeSeekBar.setSelectedMinValue(leftProgress);
                viewHolder.rangeSeekBar.setSelectedMaxValue(rightProgress);
                viewHolder.rangeSeekBar.setStartEndTime(leftProgress, rightProgress);
                // The selection cannot be narrower than 1000 ms.
                viewHolder.rangeSeekBar.setMinShootTime(1000L);
                // Needed so the listener receives ACTION_MOVE updates while a thumb is dragged,
                // not only on release.
                viewHolder.rangeSeekBar.setNotifyWhileDragging(true);
                viewHolder.rangeSeekBar.setOnRangeSeekBarChangeListener(viewHolder.rangeListener);

                AppUtils.setRatioText(leftProgress, 1000L, viewHolder.startText);
                AppUtils.setRatioText(rightProgress, 1000L, viewHolder.endText);
                AppUtils.setRatioText(rightProgress - leftProgress, 1000L, viewHolder.currentText);

                viewHolder.seekBarLayout.addView(viewHolder.rangeSeekBar);
                // A zero-length range makes the long denominator zero; the float division then
                // yields infinity instead of throwing.
                viewHolder.pixelsPerUnit = viewHolder.trimLength * 1.0f /
                        (rightProgress - leftProgress);
            }

            // Frames are taken across the whole clip, from 0 to the duration in milliseconds, and
            // delivered through RequestKey.
            if (!viewHolder.initialized) {
                viewHolder.initialized = true;
                TrimVideoUtils.extractFrames(viewHolder.videoPath, viewHolder.thumbCount,
                        0L, viewHolder.videoDurationSec, new RequestKey(viewHolder));
            }
        } else {
            Toast.makeText(viewHolder.context, "Error Setting Video", Toast.LENGTH_SHORT).show();
        }
    }

    public void setOnTrimVideoListener(ReadyCallback callback) {
        readyCallback = callback;
    }

    /**
     * Does nothing unless the video is playing; it seeks to leftProgress before pausing so the
     * next play starts at the trim start.
     */
    public void pausePlayback() {
        if (videoView.isPlaying()) {
            seekVideo(leftProgress);
            videoView.pause();
            positionIcon.setVisibility(GONE);
            playIcon.setImageResource(R.drawable.ic_play_circle_filled);
        }
    }

    /**
     * Reads the player position first so that startCursorAnimation starts the cursor from the
     * actual playhead.
     */
    public final void togglePlayback() {
        currentPosition = videoView.getCurrentPosition();
        if (videoView.isPlaying()) {
            videoView.pause();
            cancelCursorAnimation();
            playIcon.setVisibility(View.VISIBLE);
            uiHandler.removeCallbacks(progressRunnable);
            playIcon.setImageResource(R.drawable.ic_play_circle_filled);
        } else {
            videoView.start();
            startCursorAnimation();
            uiHandler.post(progressRunnable);
            playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Converts bar values to absolute times and resets the playhead to the left edge on every
     * change, then refreshes the bar and the three time labels.
     */
    public final RangeSeekBarView.OnRangeSeekBarChangeListener rangeListener =
            new RangeSeekBarView.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue,
                                                        long maxValue, int action, boolean isMin, RangeSeekBarView.Thumb pressedThumb) {
                    currentPosition = leftProgress = offsetMs + minValue;
                    rightProgress = maxValue + offsetMs;

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        // While dragging, the video seeks to the thumb being moved so its edge
                        // frame shows, and the cursor animation restarts from the new left edge.
                        case MotionEvent.ACTION_MOVE:
                            startCursorAnimation();
                            seekVideo(
                                    (int) (pressedThumb == RangeSeekBarView.Thumb.MIN
                                            ? leftProgress : rightProgress));
                            break;
                        // On release, the video returns to the start of the selection.
                        case MotionEvent.ACTION_UP:
                            seekVideo((int) leftProgress);
                            break;
                    }

                    rangeSeekBar.setStartEndTime(leftProgress, rightProgress);
                    AppUtils.setRatioText(leftProgress, 1000L, startText);
                    AppUtils.setRatioText(rightProgress, 1000L, endText);
                    AppUtils.setRatioText(rightProgress - leftProgress, 1000L, currentText);
                }
            };

    /**
     * The runnable is removed only while the animator is running; otherwise a posted
     * cursorRunnable stays queued.
     */
    public final void cancelCursorAnimation() {
        positionIcon.clearAnimation();
        if (cursorAnimator != null && cursorAnimator.isRunning()) {
            handler.removeCallbacks(cursorRunnable);
            cursorAnimator.cancel();
        }
    }

    /**
     * Maps times to x positions as padding + (time - offsetMs) * pixelsPerUnit and animates
     * linearly over the remaining milliseconds. With padding 20, 0.06 px/ms, currentPosition 5000,
     * rightProgress 10000 and offset 0, the cursor moves from 320 to 620 over 5000 ms.
     */
    public final void startCursorAnimation() {
        cancelCursorAnimation();

        try {
            if (positionIcon.getVisibility() == View.GONE) {
                positionIcon.setVisibility(View.VISIBLE);
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();

            int start = (int) (TrimVideoUtils.recyclerViewPadding + (currentPosition - offsetMs) * pixelsPerUnit);
            int end = (int) (TrimVideoUtils.recyclerViewPadding + (rightProgress - offsetMs) * pixelsPerUnit);

            // Negative positions skip the animation, but the polling runnable is still posted
            // below.
            if (start >= 0 && end >= 0) {
                cursorAnimator = ValueAnimator.ofInt(start, end)
                        .setDuration(rightProgress - offsetMs - (currentPosition - offsetMs));
                cursorAnimator.setInterpolator(new LinearInterpolator());
                cursorAnimator.addUpdateListener(new TrimCursorAnimListener(this, params));
                cursorAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted even when no animator started, so the end-of-range check in updatePlayback keeps
        // running.
        handler.post(cursorRunnable);
    }

    public void setRestoreState(boolean state) {
        this.restoreState = state;
    }

    private boolean getRestoreState() {
        return restoreState;
    }

    /**
     * Positions are cast to int because VideoView.seekTo takes an int.
     */
    public final void seekVideo(long positionMs) {
        if (videoView != null) {
            videoView.seekTo((int) positionMs);
        } else {
            Toast.makeText(context, "Error Seeking Video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One pass of the polling loop. At or past rightProgress it resets the playhead, stops the
     * cursor and calls pausePlayback, which rewinds to leftProgress. While playing it posts
     * cursorRunnable again, and when paused it removes it, which ends the loop.
     */
    public static void updatePlayback(VideoTrimView viewHolder) {
        if (videoView != null) {
            if (videoView.getCurrentPosition() >= rightProgress) {
                viewHolder.currentPosition = leftProgress;
                viewHolder.cancelCursorAnimation();
                playIcon.setVisibility(View.VISIBLE);
                playIcon.setImageResource(R.drawable.ic_play_circle_filled);
                viewHolder.pausePlayback();
            } else if (videoView.isPlaying()) {
                viewHolder.positionIcon.setVisibility(View.VISIBLE);
                viewHolder.handler.post(viewHolder.cursorRunnable);
            } else {
                viewHolder.positionIcon.setVisibility(View.GONE);
                viewHolder.handler.removeCallbacks(viewHolder.cursorRunnable);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Taps on the surface and on the play button both toggle playback.
            case R.id.layout_surface_view:
            case R.id.ib_play_cutterr:
                if (videoView != null) {
                    togglePlayback();
                } else {
                    Toast.makeText(context, "Error Occurred for playing video",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            // Pauses playback before opening the audio picker, with the audioSelector extra set to
            // true and request code 1212.
            case R.id.btn_select_audio:
                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    playIcon.setVisibility(View.VISIBLE);
                }
                Intent intent = new Intent(activity, AudioListActivity.class);
                intent.putExtra("audioSelector", true);
                activity.startActivityForResult(intent, 1212);
                break;

            case R.id.linear_rotateLeft:
                rotation -= 90;
                rotateIcon.setRotation(rotation);
                break;

            case R.id.linear_rotateRight:
                rotation += 90;
                rotateIcon.setRotation(rotation);
                break;

            // The three quality taps set the matching static value and switch all three icons, so
            // exactly one shows as on.
            case R.id.iv_low:
                quality = 1;
                lowIcon.setImageResource(R.drawable.low_on);
                mediumIcon.setImageResource(R.drawable.medium_off);
                highIcon.setImageResource(R.drawable.high_off);
                break;

            case R.id.iv_medium:
                quality = 2;
                lowIcon.setImageResource(R.drawable.low_off);
                mediumIcon.setImageResource(R.drawable.medium_on);
                highIcon.setImageResource(R.drawable.high_off);
                break;

            case R.id.iv_high:
                quality = 3;
                lowIcon.setImageResource(R.drawable.low_off);
                mediumIcon.setImageResource(R.drawable.medium_off);
                highIcon.setImageResource(R.drawable.high_on);
                break;

            case R.id.iv_flip:
                mirrorMode = 1;
                flipIcon.setImageResource(R.drawable.flip_on);
                sideBySideIcon.setImageResource(R.drawable.side_by_side_off);
                break;

            case R.id.iv_side_by_side:
                mirrorMode = 2;
                flipIcon.setImageResource(R.drawable.flip_off);
                sideBySideIcon.setImageResource(R.drawable.side_by_side_on);
                break;

            // Restores the default size and swaps the custom size fields for the resolution
            // controls.
            case R.id.iv_resize_normal:
                resizeMode = 1;
                finalWidth = this.defaultWidth;
                finalHeight = this.defaultHeight;
                resizeLayout.setVisibility(GONE);
                resolutionLayout.setVisibility(View.VISIBLE);
                resizeNormalIcon.setImageResource(R.drawable.normal_on);
                resizeCustomIcon.setImageResource(R.drawable.custom_off);
                break;

            // Shows the width and height fields and copies any values already typed into the
            // static output size.
            case R.id.iv_resize_custom:
                resizeMode = 2;
                resizeLayout.setVisibility(View.VISIBLE);
                resolutionLayout.setVisibility(GONE);
                resizeNormalIcon.setImageResource(R.drawable.normal_off);
                resizeCustomIcon.setImageResource(R.drawable.custom_on);

                widthEdit.requestFocus();

                // A non-empty field must hold digits that fit in an int, or parseInt throws. An
                // empty field leaves customWidth and finalWidth unchanged.
                if (widthEdit.getText() != null && !widthEdit.getText().toString().equals("")) {
                    this.customWidth = Integer.parseInt(String.valueOf(widthEdit.getText()));
                    finalWidth = this.customWidth;
                } else {
                    widthEdit.setText("");
                }

                if (heightEdit.getText() != null && !heightEdit.getText().toString().equals("")) {
                    this.customHeight = Integer.parseInt(String.valueOf(heightEdit.getText()));
                    finalHeight = this.customHeight;
                } else {
                    heightEdit.setText("");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPositionChanged(int index) {
        int childCount = tickMarkLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // Each child of the tick label layout is cast to TextView, so any other child type
            // would throw ClassCastException.
            TextView textView = (TextView) tickMarkLayout.getChildAt(i);

            if (i == index) {
                textView.setTextColor(getResources().getColor(R.color.selected_speed));
                String speed = textView.getText().toString();

                if (speed.equalsIgnoreCase("0.50x")) {
                    playbackSpeed = 0.5;
                    reverseSpeed = 2.0;
                } else if (speed.equalsIgnoreCase("0.75x")) {
                    playbackSpeed = 0.75;
                    reverseSpeed = 4.0 / 3.0;
                } else if (speed.equalsIgnoreCase("1x")) {
                    playbackSpeed = 1.0;
                    reverseSpeed = 1.0;
                } else if (speed.equalsIgnoreCase("2x")) {
                    playbackSpeed = 2.0;
                    reverseSpeed = 0.5;
                } else if (speed.equalsIgnoreCase("3x")) {
                    playbackSpeed = 3.0;
                    reverseSpeed = 1.0 / 3.0;
                } else {
                    playbackSpeed = 4.0;
                    reverseSpeed = 0.25;
                }
            } else {
                textView.setTextColor(getResources().getColor(R.color.grey_400));
            }
        }
    }
}
