/*
 * Shows a video preview and turns it into an output file. In audio-only mode the user trims a
 * range and picks a codec and bitrate. In merge mode the panel shows the selected video list for
 * joining. The constructor inflates the layout and wires listeners, setVideo then loads the URI
 * and sets the mode, and onVideoPrepared sizes the player and, for audio, builds the range bar and
 * frame timeline. A static Handler loop refreshes the seek bar every 100 ms, while a per-instance
 * ticker moves the cursor over the trim timeline and watches for the range end. Many views and the
 * range bounds are static, so each newly constructed view replaces those set by an earlier one.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoListActivity;

import garteto.utils.AppUtils;
import garteto.dialogs.AdvancedOptionsDialog;
import garteto.dialogs.EditTagDialog;
import garteto.media.AdHelper;
import garteto.media.FormatUtils;
import garteto.media.ItemMoveCallback;
import garteto.model.MediaFileDetails;
import android.text.format.DateUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import garteto.trimmer.CropCompletionListener;
import garteto.trimmer.CropVideoPreparedListener;
import garteto.trimmer.FramesLoadedCallback;
import garteto.trimmer.CropCursorAnimListener;
import garteto.trimmer.RangeSeekBarView;
import garteto.trimmer.ReadyCallback;
import garteto.trimmer.SpacingItemDecoration;
import garteto.trimmer.TrimVideoUtils;
import garteto.trimmer.VideoFramesAdapter;
import garteto.videoactions.SelectedVideoListAdapter;

public class VideoCropToMp3View extends FrameLayout implements View.OnClickListener, AdapterView.OnItemSelectedListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Whole seconds of the current selection, truncated, so a 65400 ms range gives 65; it is
     * recomputed from rightProgress - leftProgress before the seek bar max is set for trimmed
     * playback.
     */
    public static int durationSeconds = 0;
    /**
     * Static, so every instance shares one refresh loop; removeCallbacks(progressUpdater) on it
     * cancels every pending post, which the pause and seek paths rely on.
     */
    public static Handler mainHandler = new Handler();
    /**
     * Refresh loop for the position bar: it keeps the seek bar relative to leftProgress, updates
     * the time label and play icon, and re-posts itself through schedulePositionUpdate until its
     * callbacks are removed.
     */
    public static Runnable progressUpdater = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            try {
                {
                    // With no player the loop ends, because no re-post is made.
                    if (videoView != null) {

                        // loop back to the start of the selection once the end is reached
                        if (seekBar.getProgress() >= seekBar.getMax()) {
                            videoView.seekTo((int) leftProgress);
                        }

						// Progress is the player position minus leftProgress, so with a selection
						// starting at 5000 ms and the player at 12000 ms the bar shows 7000.
						seekBar.setProgress((int) (videoView.getCurrentPosition() - leftProgress));
						positionText.setText(FormatUtils.formatDuration(seekBar.getProgress()) + " | ");

						// The re-post comes before the icon update so the loop keeps running; an
						// exception thrown earlier in the block skips it and ends the loop.
						schedulePositionUpdate();

                        if (playing) {
                            playPauseButton.setImageResource(R.drawable.ic_pause_white);
                        } else {
                            playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Replaced by a new empty list each time setVideo enters merge mode.
     */
    public static ArrayList<MediaFileDetails> mergeList = new ArrayList<>();
    /** The videos taken off the join list, in the order they were removed. */
    public static ArrayList<MediaFileDetails> removedVideos = new ArrayList<>();

    /**
     * Static player views are assigned by the constructor, so they point at the views of the most
     * recently constructed instance.
     */
    public static SeekBar seekBar;
    public static TextView positionText;
    public static ZVideoView videoView;
    public static ImageView playPauseButton;
    public static ImageView positionIcon;
    public static ImageView playTrimmedView;
    public static ReadyCallback trimListener;

    /**
     * Whether playback was started from this view; the button handlers and pauseIfPlaying set and
     * clear it, and progressUpdater reads it to pick the icon.
     */
    public static boolean playing = false;
    /**
     * In cut mode, decides whether a tap on the video pauses (true) or starts (false) trimmed
     * playback; it is cleared when playback reaches rightProgress.
     */
    public static boolean trimPlayStarted = false;
    /**
     * Length in ms of the range sent for conversion, set on convert as rightProgress -
     * leftProgress.
     */
    public static long selectedDuration;
    /**
     * Selection bounds in ms on the video's own timeline; rangeListener adds startOffset to the
     * bar's values before storing them here.
     */
    public static long leftProgress;
    public static long rightProgress;
    public TextView currentPosText;
    public int counter;
    public RecyclerView mergeRecycler;
    public RecyclerView frameRecycler;
    public ConstraintLayout joinVideoLayout;
    public ConstraintLayout playerControlLayout;
    public ConstraintLayout trimConfirmLayout;
    public ConstraintLayout spinnerLayout;
    public ConstraintLayout videoViewLayout;
    public RelativeLayout recyclerLayout;
    public LinearLayout timelineLayout;
    public LinearLayout seekBarLayout;
    public LinearLayout cutLayout;
    public TextView durationText;
    public TextView startPosText;
    public TextView endPosText;
    public EditText fileNameInput;
    public ImageView trimResetButton;
    public ImageView trimConfirmButton;
    public ImageView addVideosButton;
    public Button cutButton;
    public Button editTagButton;
    public Button advancedButton;
    public Button convertButton;
    public Spinner formatSpinner;
    public Spinner bitrateSpinner;
    /**
     * When true, the next onVideoPrepared clears it; both of its branches then seek to
     * currentPosition.
     */
    public boolean restoreState = false;
    /**
     * Width in pixels of the frame timeline, copied once from TrimVideoUtils at construction; it
     * feeds pixelScale.
     */
    public int timelineWidth = TrimVideoUtils.videoFramesWidth;
    public Handler uiHandler = new Handler();
    /**
     * Set only when a range of at least 3000 ms is confirmed; after a seek-bar drag it keeps the
     * bar on the selection, and it picks the trimmed fade-in start.
     */
    public boolean trimmed = false;
    /**
     * True while the trim controls are shown; a tap on the video toggles playback only in this
     * mode, and at the range end the round play button appears instead of the small icon.
     */
    public boolean cutMode = false;
    /**
     * Segment count for frame extraction and item spacing: 10 for a video up to maxShootDuration,
     * proportionally more for a longer one.
     */
    public int volumeProgress;
    public int videoDuration = 0;
    /**
     * Added to every range-bar value to get video time, and subtracted again when times are mapped
     * to cursor pixels.
     */
    public long startOffset = 0L;
    /**
     * Start point in ms for the cursor animation; it moves to leftProgress when a range is dragged
     * or when playback reaches the end.
     */
    public long currentPosition = 0L;
    /**
     * A spinner index, not kilobits: the convert handler uses it to index
     * FormatUtils.bitrateValues.
     */
    public int bitrate = 0;
    public String selectedFormat;
    /**
     * Output suffix chosen with the format; the convert handler overwrites it with MP4 in merge
     * mode.
     */
    public String extension = null;
    public Context context;
    public VideoFramesAdapter frameAdapter;
    /**
     * Makes frame extraction start only once per view, even if the player is prepared again.
     */
    public boolean waveformStarted = false;
    /**
     * Cursor pixels per ms of the selection, set when the range bar is created.
     */
    public float pixelScale;
    /**
     * Kept so stopTrimAnimation can cancel the previous run before a new one starts.
     */
    public ValueAnimator positionAnimator;
    public Handler progressHandler = new Handler();
    /**
     * Once started, it writes the selection length into currentPosText and re-posts itself through
     * progressHandler with no delay.
     */
    public Runnable durationTicker = new Runnable() {
        @Override
        public void run() {
            AppUtils.setRatioText(rightProgress - leftProgress, 1000L, currentPosText);
            progressHandler.post(durationTicker);
        }
    };

    /**
     * Created by the first audio-only prepare and null until then, which is why the reset handler
     * checks it.
     */
    public RangeSeekBarView rangeSeekBar;

    /**
     * True for trimming audio out of one video, false for merging the selected videos.
     */
    public boolean audioOnly;
    public String videoUri;
    public Uri parsedUri;
    public String videoPath;
    public VideoConverterActivity converterActivity;
    public ItemTouchHelper touchHelper;
    public SelectedVideoListAdapter mergeAdapter;

    /**
     * Constructor for layout inflation; it delegates with a zero default style.
     */
    public VideoCropToMp3View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

	/**
	 * Each call posts one more run of progressUpdater after 100 ms, and the loop re-posts itself
	 * from there.
	 */
	public static void schedulePositionUpdate() {
		mainHandler.postDelayed(progressUpdater, 100L);
	}

    /**
     * Inflates the layout into this view and looks up each child view, including the static ones.
     * It wires the click, seek-bar and spinner listeners and then attaches the player's prepared
     * and completion handlers.
     */
    public VideoCropToMp3View(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.video_crop_mp3_view, this, true);
        mergeRecycler = findViewById(R.id.recyclerView_video_merge);
        frameRecycler = findViewById(R.id.video_frames_recyclerVieww);
        joinVideoLayout = findViewById(R.id.constraint_join_video);
        playerControlLayout = findViewById(R.id.constraint_playerControl);
        trimConfirmLayout = findViewById(R.id.constraint_trim_confirm);
        spinnerLayout= findViewById(R.id.constraint_spinnerType);
        playPauseButton = findViewById(R.id.video_playPause);
        recyclerLayout = findViewById(R.id.layout_recyclerView);
        videoViewLayout = findViewById(R.id.layout_video_view);
        positionText = findViewById(R.id.txt_videoPosition);
        durationText = findViewById(R.id.txt_videoDuration);
        timelineLayout = findViewById(R.id.linear_timeline);
        positionIcon = findViewById(R.id.positionIconn);
        playTrimmedView = findViewById(R.id.ib_playTrimmed);
        seekBarLayout = findViewById(R.id.seekBarLayoutt);
        cutLayout = findViewById(R.id.linear_cut);
        seekBar = findViewById(R.id.seekBar_video);
        videoView = findViewById(R.id.video_view);
        fileNameInput = findViewById(R.id.et_videoName);
        trimResetButton = findViewById(R.id.iv_trim_reset);
        trimConfirmButton = findViewById(R.id.iv_trim_confirm);
        formatSpinner = findViewById(R.id.spinner_format);
        bitrateSpinner = findViewById(R.id.spinner_bitrate);
        addVideosButton = findViewById(R.id.btn_add_videos);
        cutButton = findViewById(R.id.btn_cut);
        editTagButton = findViewById(R.id.btn_edit_tag);
        advancedButton = findViewById(R.id.btn_advanced);
        convertButton = findViewById(R.id.btn_convertAndMerge);
        endPosText = findViewById(R.id.txt_endPos);
        startPosText = findViewById(R.id.txt_startPos);
        currentPosText = findViewById(R.id.txt_currentPos);

        // The banner needs the context to be an Activity; a failed cast or an ad error is only
        // logged, so construction continues.
        try {
            FrameLayout adFrame = findViewById(R.id.adFrameLayout);
            AdHelper.showBannerAd((Activity) this.context, adFrame, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag editor stays hidden, although its click handler is still registered below.
        editTagButton.setVisibility(GONE);
        // recyclerView
        frameRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Holds the frame thumbnails shown in the horizontal timeline.
        frameAdapter = new VideoFramesAdapter(this.context);
        frameRecycler.setAdapter(frameAdapter);

        cutButton.setOnClickListener(this);
        editTagButton.setOnClickListener(this);
        advancedButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        playTrimmedView.setOnClickListener(this);
        trimResetButton.setOnClickListener(this);
        trimConfirmButton.setOnClickListener(this);
        videoViewLayout.setOnClickListener(this);
        addVideosButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        //spinner
        ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter<CharSequence>(this.context,
                android.R.layout.simple_spinner_item, FormatUtils.codecNamesWithEncoders);

        // Tints the spinner background grey; the bitrate spinner gets the same tint below.
        formatSpinner.getBackground().setColorFilter(getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        adapter1.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        formatSpinner.setAdapter(adapter1);


        ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(this.context,
                android.R.layout.simple_spinner_item, FormatUtils.bitrateLabels);

        bitrateSpinner.getBackground().setColorFilter(getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        adapter2.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        bitrateSpinner.setAdapter(adapter2);

        // default format and bitrate on start
        formatSpinner.setSelection(0);
        // Bitrate index 2 is also the value that the AAC(Fast) format forces in onItemSelected.
        bitrateSpinner.setSelection(2);
        // The listeners are attached only after the default selections have been made.
        formatSpinner.setOnItemSelectedListener(this);
        bitrateSpinner.setOnItemSelectedListener(this);

        // If the layout has no player view, only a toast is shown and the player gets no
        // listeners.
        if (videoView != null) {
            // prepare and completion handling
            videoView.setOnPreparedListener(new CropVideoPreparedListener(this));
            videoView.setOnCompletionListener(new CropCompletionListener(this));
        } else {
            Toast.makeText(this.context, "Error Setting Video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Run by playbackTicker. Once the player reaches rightProgress, it stops the cursor, resets
     * currentPosition to leftProgress, shows the play icon that fits the mode and rewinds and
     * pauses through pauseIfPlaying. Before that point it keeps re-posting playbackTicker while
     * the video plays, and when paused it hides the cursor and removes the ticker.
     */
    public static void updatePlaybackState(VideoCropToMp3View vu) {

        if (videoView != null) {
            if (videoView.getCurrentPosition() >= rightProgress) {
                trimPlayStarted = false;
                vu.currentPosition = leftProgress;
                vu.stopTrimAnimation();
                if (vu.cutMode) {
                    playTrimmedView.setVisibility(VISIBLE);
                    playTrimmedView.setImageResource(R.drawable.ic_play_circle_filled);
                }else {
                    playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                }
                vu.pauseIfPlaying();
            } else {
                if (videoView.isPlaying()) {
                    positionIcon.setVisibility(VISIBLE);
                    // Posting with no delay runs the end check again on the next handler turn, for
                    // as long as the video plays.
                    vu.uiHandler.post(vu.playbackTicker);
                } else {
                    positionIcon.setVisibility(GONE);
                    vu.uiHandler.removeCallbacks(vu.playbackTicker);
                }
            }
        }
    }

    /**
     * Returns the player and the seek bar to the start of the selection and restarts the 100 ms
     * refresh loop.
     */
    public static void resetPlayback(VideoCropToMp3View vu) {
        schedulePositionUpdate();
        vu.seekVideo(leftProgress);
        seekBar.setProgress(0);
        playPauseButton.setImageResource(R.drawable.ic_play_arrow);
    }

    /**
     * Takes the prepared MediaPlayer, sizes the video view and sets the seek bar to the full
     * duration. In audio-only mode it also restores the position, creates the range bar on the
     * first prepare and starts frame extraction once.
     */
    public static void onVideoPrepared(VideoCropToMp3View vu, MediaPlayer mp) {

        if (videoView != null) {

			// size the video view to the video's aspect
            ViewGroup.LayoutParams lp = videoView.getLayoutParams();

            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            int realWidth = vu.videoViewLayout.getWidth();
			int realHeight = vu.videoViewLayout.getHeight();

			if(vu.audioOnly){

                // set video iconic size when showing player
                if (videoHeight > videoWidth) {
                    // A portrait video gets a reduced width and a height above the container's, so
                    // a 1000x500 container gives 600x600.
                    lp.width = (int) (realWidth * 0.6);
                    lp.height = (int) (realHeight * 1.2);
                 } else if (videoHeight < videoWidth) {
                    lp.width = realWidth;
                    // A landscape video keeps its aspect ratio at full width, so 1920x1080 in a
                    // 1000 px container gives 1000x562.
                    lp.height = (int) (((float) videoHeight / (float) videoWidth) * (float) realWidth);
				} else {
					lp.width = (int) (realWidth * 0.8);
					lp.height = lp.width;
				}
			}
			else {
				// Merge mode sizes from the screen width instead of the container: with a 1080 px
				// screen, landscape becomes 1080x540, portrait 270x540 and square 540x540.
				DisplayMetrics dm = new DisplayMetrics();
				Activity activity = (Activity) vu.getContext();
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				int screenWidth = dm.widthPixels;

				if (videoHeight < videoWidth) {
					 lp.width = screenWidth;
					 lp.height = screenWidth / 2;
				} else if (videoHeight > videoWidth) {
					lp.width = (screenWidth / 2) / 2;
					lp.height = screenWidth / 2;
				} else {
					lp.width = screenWidth / 2;
					lp.height = lp.width;
				}
			}

			videoView.setLayoutParams(lp);
            // The seek bar starts out spanning the whole video; playing a trimmed range later
            // narrows it to the selection.
            vu.videoDuration = videoView.getDuration();
            seekBar.setMax(vu.videoDuration);
            vu.durationText.setText(FormatUtils.formatDuration(seekBar.getMax()));


			if (vu.audioOnly) {
                // TrimVideoUtils receives the length in whole seconds.
                TrimVideoUtils.setVideoDuration(vu.videoDuration / 1000);
                // Both branches seek to currentPosition; the restore branch also clears the flag,
                // so it applies to one prepare only.
                if (!vu.getRestoreState()) {
                    vu.seekVideo((int) vu.currentPosition);
                } else {
                    vu.setRestoreState(false);
                    vu.seekVideo((int) vu.currentPosition);
                }

                // Only the first prepare builds the range bar, so a later prepare keeps the user's
                // selection.
                if (vu.rangeSeekBar == null) {
                    leftProgress=0;
                    long duration = vu.videoDuration;

					// A shorter video starts fully selected with 10 segments. A longer one starts
					// with its first maxShootDuration ms selected and proportionally more
					// segments, so a video three times that length gives 30.
					if (duration <= TrimVideoUtils.maxShootDuration) {
                        vu.volumeProgress = 10;
						rightProgress = duration;
					} else {
                        vu.volumeProgress = (int) ((1.0F * duration / (TrimVideoUtils.maxShootDuration * 1.0F)) * 10);
						int segmentWidth = vu.timelineWidth / 10;
						rightProgress = TrimVideoUtils.maxShootDuration;
					}

                    // The decoration spaces the frame items by the padding and by the segment
                    // count just computed.
                    vu.frameRecycler.addItemDecoration(new SpacingItemDecoration(TrimVideoUtils.recyclerViewPadding, vu.volumeProgress));

                    vu.rangeSeekBar = new RangeSeekBarView(vu.context, leftProgress, rightProgress);
                    vu.rangeSeekBar.setSelectedMinValue(leftProgress);
                    vu.rangeSeekBar.setSelectedMaxValue(rightProgress);
                    vu.rangeSeekBar.setStartEndTime(leftProgress, rightProgress);
                    // The bar is given a 1000 ms minimum span, while confirming a trim separately
                    // needs at least 3000 ms.
                    vu.rangeSeekBar.setMinShootTime(1000L);
                    vu.rangeSeekBar.setNotifyWhileDragging(true);
                    // Thumb changes go to rangeListener, which turns them into video-time bounds
                    // and refreshes the labels.
                    vu.rangeSeekBar.setOnRangeSeekBarChangeListener(vu.rangeListener);

                    AppUtils.setRatioText(leftProgress, 1000L, vu.startPosText);
                    AppUtils.setRatioText(rightProgress, 1000L, vu.endPosText);
                    AppUtils.setRatioText(rightProgress - leftProgress, 1000L, vu.currentPosText);

                    vu.seekBarLayout.addView(vu.rangeSeekBar);

                    // pixels of the timeline per millisecond of the selection
                    vu.pixelScale = (vu.timelineWidth * 1f) / ((rightProgress - leftProgress));
                    // The value truncates to whole seconds: a 60000 ms selection gives 60 here,
                    // and with a 900 px timeline the line above gives a pixelScale of 900/60000 =
                    // 0.015.
                    durationSeconds = (int) (rightProgress - leftProgress) / 1000;

                }

				if (!vu.waveformStarted) {
					vu.waveformStarted = true;
					// Extraction covers the whole video from 0 to videoDuration, not only the
					// selection, and is passed the segment count and a FramesLoadedCallback built
					// on this view.
					TrimVideoUtils.extractFrames(vu.videoUri, vu.volumeProgress, 0L, vu.videoDuration, new FramesLoadedCallback(vu));
				}
			}
        } else {
            Toast.makeText(vu.context, "Error Setting Video", Toast.LENGTH_SHORT).show();
        }
    }
	/**
	 * Reads the static bounds for the convert handler.
	 */
	private long getLeftProgress() {
		return leftProgress;
	}

	private long getRightProgress() {
		return rightProgress;
	}

    private boolean getRestoreState() {
        return restoreState;
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

	/**
	 * Stores a spinner position as the bitrate index; the format spinner also calls it with a
	 * format position when AAC(Fast) is picked.
	 */
	private void setPosBitrate(int position) {
		this.bitrate = position;
	}

	/**
	 * Cancels any running cursor animation, then moves the cursor's pixel position linearly from
	 * currentPosition to rightProgress over the remaining ms. It then starts the playbackTicker
	 * loop that watches for the range end.
	 */
	public final void startTrimAnimation() {
		stopTrimAnimation();
		try {
			if (positionIcon.getVisibility() == GONE) {
				positionIcon.setVisibility(VISIBLE);
			}

			FrameLayout.LayoutParams iconLayoutParams = (FrameLayout.LayoutParams) positionIcon.getLayoutParams();
			float startTime = (currentPosition - startOffset);
			int startIntPx = (int) (startTime * pixelScale + TrimVideoUtils.recyclerViewPadding);
			// With pixelScale 0.015, startOffset 0, currentPosition 10000 and rightProgress 60000,
			// the cursor moves from 150 to 900 px, plus padding, over 50000 ms.
			int endIntPx = (int) ((rightProgress - startOffset) * pixelScale + TrimVideoUtils.recyclerViewPadding);
			// Reduces to rightProgress - currentPosition, because startOffset cancels out.
			long duration = rightProgress - startOffset - (currentPosition - startOffset);

			try {
				positionAnimator = ValueAnimator.ofInt(startIntPx, endIntPx).setDuration(duration);
				positionAnimator.setInterpolator(new LinearInterpolator());
				// CropCursorAnimListener gets each update of the animated value together with the
				// cursor's layout params.
				positionAnimator.addUpdateListener(new CropCursorAnimListener(this, iconLayoutParams));
				positionAnimator.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Posted even if the animator failed, so the end-of-range check still runs.
		uiHandler.post(playbackTicker);
	}

	/**
	 * Clears any view animation on the cursor; the ticker is removed and the animator cancelled
	 * only while an animator is running.
	 */
	public final void stopTrimAnimation() {
		positionIcon.clearAnimation();

		if (positionAnimator != null && positionAnimator.isRunning()) {
			uiHandler.removeCallbacks(playbackTicker);
			positionAnimator.cancel();
		}

	}

    /**
     * Dispatches each click registered in the constructor by view id, and every case ends in
     * break, so one action runs per click.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View btn) {

        switch (btn.getId()) {

            // Checks the file name, picks the output folder by mode and stops on an existing file.
            // It then pauses playback, builds the argument list and starts ExecutionActivity with
            // it and the tag fields.
            case R.id.btn_convertAndMerge:
				String fileName;
				Bundle videoBundle = new Bundle();

				// Double quotes and path separators become underscores in the output name. A name that is empty after
				// trimming stops the conversion.
				fileName = fileNameInput.getText().toString().trim().replace("\"", "_").replace(File.separator, "_");

				if (fileName.length() == 0) {
					fileNameInput.setError("Please enter file name to be saved");
					break;
				}
				File file;
				// Audio output goes to a Video To Audio folder and merges go to Join Video, both
				// under the converter's storage folder; a missing folder is created first.
				if (audioOnly) {
					videoBundle.putBoolean("video_to_audio", true);
					file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/",
							"Video to mp3 Converter"), "Video To Audio");

				} else {
					videoBundle.putInt("selected_video_list_count", VideoListActivity.videoList.size());
					videoBundle.putBoolean("is_video_merge", true);
					file = new File(AppUtils.buildStoragePath(new StringBuilder(), "/",
							"Video to mp3 Converter"), "Join Video");

				}
				if (!file.exists()) {
					file.mkdirs();
				}

				// Merge output is always MP4; audio keeps the suffix chosen by the format spinner.
				if (!audioOnly)
					extension = "MP4";

				String newVideoName = fileName + "." + extension;

				String outFilePath = file + "/" + fileName + "." + extension;

				// An existing file with the same name stops here with a snackbar and a field
				// error, so nothing is overwritten.
				if (new File(outFilePath).exists()) {
					Snackbar.make(VideoConverterActivity.nameViewLayout, "File already exists", Snackbar.LENGTH_LONG).show();
					fileNameInput.setError("Rename your audioFile..!");
				} else {

					// A zero volume is replaced by 1.0 before it reaches the filter string.
					if (VideoConverterActivity.volume == 0.0f) {
						VideoConverterActivity.volume = 1.0f;
					}

					if (videoView != null) {
						videoView.pause();
						playing = false;
						playPauseButton.setImageResource(R.drawable.ic_play_arrow);
					}

					int startMs, endMs;
					// The bounds are narrowed to int ms for the timestamps and for
					// selectedDuration.
					startMs = (int) getLeftProgress();
					endMs = (int) getRightProgress();
					selectedDuration = endMs - startMs;

					String sampleRateText = VideoConverterActivity.sampleRate;
					String channels = VideoConverterActivity.channels;
					float volumeN = VideoConverterActivity.volume;
                    int fadeIn = VideoConverterActivity.fadeOut;
                    int duration_fadeIn_fadeOut = VideoConverterActivity.bitDepth;

					// Whole seconds are used for the fade positions, so endMs 60500 gives 60 and a
					// leftProgress of 5900 gives a startSecond of 5.
					int endSecond = endMs / 1000;
					int startSecond = (int) (leftProgress / 1000L);
					int durationExtraction;

					if (!audioOnly) {
						durationExtraction = 0;
						// sum the "hh:mm:ss" durations of all selected videos
						for (int i = 0; i < VideoListActivity.videoList.size(); i++) {
							// Each entry's extension field holds an hh:mm:ss string, so 01:02:03
							// adds 3600000 + 120000 + 3000 = 3723000 ms; a string without three
							// numeric parts throws here.
							String durationStr = VideoListActivity.videoList.get(i).extension;
							String[] units = durationStr.split(":");
							int hours = Integer.parseInt(units[0]);
							int minutes = Integer.parseInt(units[1]);
							int seconds = Integer.parseInt(units[2]);
							durationExtraction += ((hours * 3600 * 1000) + (minutes * 60 * 1000) + (seconds * 1000));
						}
					} else {
						durationExtraction = 0;
					}

					Intent intent = new Intent(this.context, ExecutionActivity.class);

					LinkedList<String> cmd;

					// The audio arguments are the input path, the -ss start and -to end stamps and
					// -vn, followed by the codec choice.
					if (audioOnly) {

						intent.putExtra("isVideoToMp3", true);
						intent.putExtra("isVideo", false);
						intent.putExtra("final_startPosition", FormatUtils.formatDuration((long) startMs));
						intent.putExtra("final_endPosition", FormatUtils.formatDuration((long) endMs));
						intent.putExtra("extension", extension);
						boolean trimmed = this.trimmed;
						String format = selectedFormat;
						String videoPath = this.videoPath;
						int bitrate = this.bitrate;

						cmd = new LinkedList<>();
						cmd.add("-i");
						cmd.add(videoPath);
						cmd.add("-ss");
						cmd.add(FormatUtils.formatElapsedTime((long) startMs));

						cmd.add("-to");
						cmd.add(FormatUtils.formatElapsedTime((long) endMs));

						cmd.add("-vn");
						cmd.add("-acodec");
						// AAC(Fast) copies the audio stream as is, so the sample rate, channel and
						// filter options are skipped for it. Other formats map to an encoder, and
						// any unmatched name gets aac.
						if (format.equals("AAC(Fast)")) {
							cmd.add("copy");
						} else {
							if (format.equals("MP3")) {
								cmd.add("mp3");
							} else if (format.equalsIgnoreCase("wav")) {
								cmd.add("pcm_u8");
							} else if (format.equalsIgnoreCase("ogg")) {
								cmd.add("libvorbis");
							} else if (format.equalsIgnoreCase("wma")) {
								cmd.add("wmav2");
							} else if (format.equalsIgnoreCase("flac")) {
								cmd.add("flac");
							} else {
								cmd.add("aac");
							}
							cmd.add("-ar");
							cmd.add(String.valueOf(sampleRateText));
							cmd.add("-ac");
							cmd.add(String.valueOf(channels));

							cmd.add("-af");
							// One filter chain: the volume, then the fades of nonzero length (a second -af would replace the first).
							// The fade-out starts one fade length before the end second. With
							// endMs 60000 and a 3 s fade, st = 57. A trimmed clip fades in from
							// its start second; otherwise the fade-in starts at 0.
							if (endMs == 0) {
								cmd.add("volume=" + volumeN + (fadeIn > 0 ? ",afade=t=in:st=0:d=" + fadeIn : "") + (duration_fadeIn_fadeOut > 0 ? ",afade=t=out:st=" + (endSecond - duration_fadeIn_fadeOut) + ":d=" + duration_fadeIn_fadeOut : ""));
							} else if (trimmed) {
								cmd.add("volume=" + volumeN + (fadeIn > 0 ? ",afade=t=in:st=" + (startSecond) + ":d=" + fadeIn : "") + (duration_fadeIn_fadeOut > 0 ? ",afade=t=out:st=" + (endSecond - duration_fadeIn_fadeOut) + ":d=" + duration_fadeIn_fadeOut : ""));
							} else {
								cmd.add("volume=" + volumeN + (fadeIn > 0 ? ",afade=t=in:st=" + (0) + ":d=" + fadeIn : "") + (duration_fadeIn_fadeOut > 0 ? ",afade=t=out:st=" + (endSecond - duration_fadeIn_fadeOut) + ":d=" + duration_fadeIn_fadeOut : ""));
							}
						}
						// Indices up to 5 are sent as a bitrate (the table value plus k); higher
						// indices send the raw table value as a quality level.
						if (bitrate <= 5) {
							cmd.add("-b:a");
							cmd.add(FormatUtils.bitrateValues[bitrate] + "k");
						} else {
							cmd.add("-q:a");
							cmd.add(FormatUtils.bitrateValues[bitrate]);
						}
						cmd.add("-preset");
						cmd.add("ultrafast");
						cmd.add(outFilePath);
					} else {

						intent.putExtra("isVideoMerge", true);
						intent.putExtra("isVideo", true);
						String inputFileList = "";
						String scaleList = "";
						String fps = "";
						String videos = "";

						ArrayList<MediaFileDetails> list = VideoListActivity.videoList;

						cmd = new LinkedList<>();
						int videoCount = 0;
						// Each selected video adds an input and two filter chains labelled by its
						// index. The video chain runs at 25 fps and is scaled and padded into
						// 720x1280, the audio chain becomes 44100 Hz stereo, and both reset their
						// timestamps to zero.
						for (int index = 0; index < list.size(); index++) {
							cmd.add("-i");
							cmd.add(list.get(index).artist);

							inputFileList +=
									"[" + videoCount + ":v]fps=25,scale=w=min(iw*1280/ih\\,720):h=min(1280\\,ih*720/iw), pad=w=720:h=1280:x=( 720-iw)/2:y=(1280-ih)/2,format=yuv420p,setsar=1,setpts=PTS-STARTPTS[v" + videoCount + "];";
							scaleList +=
									"[" + videoCount + ":a]aformat=channel_layouts=stereo:sample_rates=44100,asetpts=PTS-STARTPTS[a" + videoCount + "];";

							// The labels are queued in list order as [v0][a0][v1][a1] and so on,
							// which is the order the concat filter joins them in.
							videos += "[v" + videoCount + "][a" + videoCount + "]";
							videoCount += 1;
						}

						// With two inputs the graph ends in
						// [v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a], and those two outputs are
						// mapped below and encoded with libx264 and aac.
						fps += "concat=n=" + list.size() + ":v=1:a=1[v][a]";
						cmd.add("-filter_complex");
						cmd.add(inputFileList + scaleList + videos + fps);

						cmd.add("-map");
						cmd.add("[v]");
						cmd.add("-map");
						cmd.add("[a]");
						cmd.add("-c:v");
						cmd.add("libx264");
						cmd.add("-c:a");
						cmd.add("aac");
						cmd.add("-preset");
						cmd.add("ultrafast");
						cmd.add(outFilePath);
					}

					// ExecutionActivity receives the output path, the argument array, the
					// thumbnail source and the tag strings.
					intent.putExtra("filepath", outFilePath);
					intent.putExtra("titleForConvert", VideoConverterActivity.title);
					intent.putExtra("videoThumb", videoPath);
					intent.putExtra("command", cmd.toArray(new String[0]));

					// The duration extra is the selection length as a long for audio, but the int
					// sum of the clip lengths for a merge.
					if (audioOnly)
						intent.putExtra("duration", selectedDuration);
					else
						intent.putExtra("duration", durationExtraction);

					// A null title gets its default only after titleForConvert has been put, so
					// that extra can be null while title is not.
					if (VideoConverterActivity.title == null)
						VideoConverterActivity.title = "Video to mp3 Converter";

					intent.putExtra("new_videoName", newVideoName);

					intent.putExtra("title", VideoConverterActivity.title);

					intent.putExtra("artist", VideoConverterActivity.outputTitle);
					intent.putExtra("album", VideoConverterActivity.outputPath);

					intent.putExtra("genre", VideoConverterActivity.inputPath);
					this.context.startActivity(intent);
				}
				break;

			// Switches to trim mode: it shows the timeline, the range bar and the confirm row and
			// hides the naming, format and convert controls. The round play button shows only when
			// playback is paused.
			case R.id.btn_cut:
				cutMode = true;
				if (!playing)
					playTrimmedView.setVisibility(VISIBLE);
				else
					playTrimmedView.setVisibility(GONE);

				trimConfirmLayout.setVisibility(VISIBLE);
				recyclerLayout.setVisibility(VISIBLE);
				timelineLayout.setVisibility(VISIBLE);
				fileNameInput.setVisibility(GONE);
				spinnerLayout.setVisibility(GONE);
				cutLayout.setVisibility(GONE);
				convertButton.setVisibility(GONE);
				playerControlLayout.setVisibility(GONE);
				break;

			// Pauses playback, then sends the dialog at most one tag: the first non-null of title,
			// artist, album and genre, or the stored position when all four are null and it is
			// above 0.
			case R.id.btn_edit_tag:

				if (videoView != null && videoView.isPlaying()) {
					videoView.pause();
					playing = false;
					playPauseButton.setImageResource(R.drawable.ic_play_arrow);
				}

				// edit tag dialog
				EditTagDialog editTagDialog = new EditTagDialog();

				//send tag details
				Bundle bottomSheetBundle = new Bundle();

				if (VideoConverterActivity.title != null)
					bottomSheetBundle.putString("title", VideoConverterActivity.title);
				else if (VideoConverterActivity.outputTitle != null)
					bottomSheetBundle.putString("artist", VideoConverterActivity.outputTitle);
				else if (VideoConverterActivity.outputPath != null)
					bottomSheetBundle.putString("album", VideoConverterActivity.outputPath);
				else if (VideoConverterActivity.inputPath != null)
					bottomSheetBundle.putString("genre", VideoConverterActivity.inputPath);
				else {
					if (VideoConverterActivity.formatIndex > 0)
						bottomSheetBundle.putInt("position", VideoConverterActivity.formatIndex);
				}


				editTagDialog.setArguments(bottomSheetBundle);
				editTagDialog.show(((VideoConverterActivity) this.context).getSupportFragmentManager(), "editTagDialog");
				break;

            // Pauses playback and opens the advanced dialog with the option positions and volume
            // progress read from VideoConverterActivity.
            case R.id.btn_advanced:
                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    playing = false;
                    playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                }

                // advanced option dialog
                AdvancedOptionsDialog advancedDialog = new AdvancedOptionsDialog();

                //send advanced tag details
                Bundle advancedTagBundle = new Bundle();
				advancedTagBundle.putInt("frequencyPos", VideoConverterActivity.bitRate);
				advancedTagBundle.putInt("channelPos", VideoConverterActivity.startTime);
				advancedTagBundle.putInt("fadeInPos", VideoConverterActivity.endTime);
				advancedTagBundle.putInt("fadeOutPos", VideoConverterActivity.fadeIn);
				advancedTagBundle.putInt("volumeProgress", VideoConverterActivity.progressValue);

				advancedDialog.setArguments(advancedTagBundle);
                advancedDialog.show(((VideoConverterActivity) this.context).getSupportFragmentManager(), "advancedDialog");
                break;

            // Restores the full range, restarts the cursor from 0 and rewinds. The seek bar max
            // drops to whole seconds, so 65400 ms gives 65000.
            case R.id.iv_trim_reset:
                try {
                    leftProgress = 0;
                    rightProgress = videoDuration;
                    currentPosition = 0;

                    // The cursor restarts before the range bar is updated; it reads the new bounds
                    // from the static fields.
                    startTrimAnimation();
                    if (rangeSeekBar != null) {
                        rangeSeekBar.setSelectedMinValue(leftProgress);
                        rangeSeekBar.setSelectedMaxValue(rightProgress);
                    }

                    durationSeconds = (int) (rightProgress - leftProgress) / 1000;

                    if(seekBar!=null)
                        seekBar.setMax(durationSeconds * 1000);
                    if(videoView!=null)
                        videoView.seekTo(0);
                    // These labels use the DateUtils mm:ss form, not AppUtils.setRatioText as
                    // rangeListener does.
                    startPosText.setText(DateUtils.formatElapsedTime(leftProgress / 1000L));
                    endPosText.setText(DateUtils.formatElapsedTime(rightProgress / 1000L));
                    currentPosText.setText(DateUtils.formatElapsedTime((rightProgress - leftProgress) / 1000L));

                } catch (Exception ne) {
                    ne.printStackTrace();
                }
                break;

            // A range of at least 3000 ms leaves cut mode, marks the clip trimmed, enables convert
            // and brings back the normal controls. A 2500 ms range stays in cut mode with a toast,
            // and convert stays disabled.
            case R.id.iv_trim_confirm:
                long trimmedDuration = rightProgress - leftProgress;

                if (trimmedDuration >= 3000) {
					cutMode = false;
					TextView videoPositionText = positionText;
					// The position label keeps the seek bar progress followed by a separator, and
					// the duration label now shows the range length.
					AppUtils.appendSizeAndSetText(seekBar.getProgress(), new StringBuilder(), " | ", videoPositionText);
					AppUtils.setRatioText(trimmedDuration, 1000L, durationText);
					trimmed=true;
					convertButton.setEnabled(true);
					playTrimmedView.setVisibility(GONE);
					trimConfirmLayout.setVisibility(GONE);
					recyclerLayout.setVisibility(GONE);
					timelineLayout.setVisibility(GONE);
					fileNameInput.setVisibility(VISIBLE);
					spinnerLayout.setVisibility(VISIBLE);
					cutLayout.setVisibility(VISIBLE);
					convertButton.setVisibility(VISIBLE);
					playerControlLayout.setVisibility(VISIBLE);
					if (playing)
						playPauseButton.setImageResource(R.drawable.ic_pause_white);
					else
						playPauseButton.setImageResource(R.drawable.ic_play_arrow);
				} else {

					cutMode = true;
					trimmed = false;
					Toast.makeText(this.context, this.context.getString(R.string.video_length_validation), Toast.LENGTH_LONG).show();
					convertButton.setEnabled(false);

				}
				break;

			// Hands off to the activity's picker, so the context must be a VideoConverterActivity.
			case R.id.btn_add_videos:
				((VideoConverterActivity) this.context).videoPicker.pickVideos();
				break;
			// Toggles trimmed playback. On start the seek bar spans the selection in whole seconds
			// and the refresh loop and cursor start; on pause only the cursor ticker is removed.
			// In both cases the button hides and trimPlayStarted becomes true.
			case R.id.ib_playTrimmed:
				if (videoView != null) {
					if (!playing) {
						videoView.start();
						playing = true;
						durationSeconds = (int) (rightProgress - leftProgress) / 1000;
						seekBar.setMax(durationSeconds * 1000);

						schedulePositionUpdate();

						positionIcon.setVisibility(VISIBLE);
						startTrimAnimation();
					} else {
						videoView.pause();
						playing = false;
						uiHandler.removeCallbacks(playbackTicker);
					}
					trimPlayStarted = true;
					playTrimmedView.setVisibility(GONE);
				}
				break;
			// Outside cut mode a tap on the video does nothing; inside it, trimPlayStarted decides
			// between starting and pausing trimmed playback.
			case R.id.video_view:
				if (cutMode) {
					if (videoView != null) {
						if (!trimPlayStarted) {
							trimPlayStarted = true;
							videoView.start();
							playing = true;
							durationSeconds = (int) (rightProgress - leftProgress) / 1000;
							seekBar.setMax(durationSeconds * 1000);

							schedulePositionUpdate();

							playTrimmedView.setVisibility(GONE);
							positionIcon.setVisibility(VISIBLE);
							startTrimAnimation();

						} else {
							trimPlayStarted = false;
							videoView.pause();
							playing = false;
							uiHandler.removeCallbacks(playbackTicker);
							playTrimmedView.setVisibility(VISIBLE);
						}
					} else {
						Toast.makeText(this.context, "Error Occurred for playing video", Toast.LENGTH_SHORT).show();
					}

				}
				break;
			// Plain play and pause: pausing cancels the refresh loop, while starting schedules it
			// and shows 00:00 when the bar is at zero.
			case R.id.video_playPause:
				if (videoView != null) {
					if (playing) {
						videoView.pause();
						mainHandler.removeCallbacks(progressUpdater);
						playing = false;
						playPauseButton.setImageResource(R.drawable.ic_play_arrow);
					} else {

						videoView.start();
						playing = true;
						playPauseButton.setImageResource(R.drawable.ic_pause_white);

						if (seekBar.getProgress() == 0) {
							positionText.setText("00:00 | ");
						}

						schedulePositionUpdate();
					}
				}
				break;
		}
	}

    /**
     * A format choice sets the codec name, the sample rate and channel strings and the suffix,
     * while a bitrate choice only stores the index.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        switch (adapter.getId()) {
            case R.id.spinner_format:
                selectedFormat = FormatUtils.codecNamesWithEncoders[position];
                // AAC(Fast) fixes the bitrate spinner at index 2, disables the advanced button and
                // sets 22050 Hz stereo; other formats re-enable both and set 44100 Hz stereo.
                if (FormatUtils.codecNamesWithEncoders[position].contains("AAC(Fast)")) {
                    bitrateSpinner.setSelection(2);
                    bitrateSpinner.setEnabled(false);
                    advancedButton.setEnabled(false);
                    advancedButton.setAlpha(0.5f);

                    VideoConverterActivity.sampleRate = "22050";
                    VideoConverterActivity.channels = "2";
                    setPosBitrate(position);

                } else {
                    bitrateSpinner.setEnabled(true);
                    advancedButton.setEnabled(true);
                    advancedButton.setAlpha(1.0f);

                    VideoConverterActivity.sampleRate = "44100";
                    VideoConverterActivity.channels = "2";
                }
                // The substring checks run in order and the first match wins, so AAC(Fast), which
                // contains AAC, gets m4a, as does any unmatched name.
                if (FormatUtils.codecNamesWithEncoders[position].contains("MP3"))
                    extension = "mp3";
                else if (FormatUtils.codecNamesWithEncoders[position].contains("AAC"))
                    extension = "m4a";
                else if (FormatUtils.codecNamesWithEncoders[position].contains("WAV"))
                    extension = "wav";
                else if (FormatUtils.codecNamesWithEncoders[position].contains("OGG"))
                    extension = "ogg";
                else if (FormatUtils.codecNamesWithEncoders[position].contains("WMA"))
                    extension = "wma";
                else if (FormatUtils.codecNamesWithEncoders[position].contains("FLAC"))
                    extension = "flac";
                else {
                    extension = "m4a";
                }

                break;

            case R.id.spinner_bitrate:
                setPosBitrate(position);
                break;
        }

    }

	/**
	 * Progress changes are ignored; seeking happens only when a touch starts or stops.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

	/**
	 * Stops the refresh loop and seeks: merge mode treats the progress as an absolute position,
	 * while audio mode adds leftProgress to it.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		if (videoView != null) {
			mainHandler.removeCallbacks(progressUpdater);

			if (!audioOnly) {
				videoView.seekTo(seekBar.getProgress());
			} else
				videoView.seekTo((int) (leftProgress + seekBar.getProgress()));
		}
	}

	/**
	 * After a drag, a trimmed audio clip keeps the bar on the selection and seeks relative to
	 * leftProgress. Otherwise the bar spans the full duration and seeks directly. The refresh loop
	 * then restarts.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (videoView != null) {
			mainHandler.removeCallbacks(progressUpdater);

			if (trimmed && audioOnly) {
				durationSeconds = (int) (rightProgress - leftProgress) / 1000;
				seekBar.setMax(durationSeconds * 1000);
				videoView.seekTo((int) leftProgress+seekBar.getProgress()) ;
			} else {
				videoDuration = videoView.getDuration();
				seekBar.setMax(videoDuration);
				videoView.seekTo(seekBar.getProgress());
			}

			schedulePositionUpdate();
		}
	}

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Stores the thumbs as video time: min and max plus startOffset become leftProgress and
     * rightProgress, and currentPosition moves to the new left bound. Action 2 restarts the cursor
     * and seeks to the pressed thumb's bound, action 1 seeks to the left bound, and every call
     * refreshes the bar and the three labels.
     */
    public final RangeSeekBarView.OnRangeSeekBarChangeListener rangeListener = new RangeSeekBarView.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action,
                                boolean isMin, RangeSeekBarView.Thumb pressedThumb) {
            currentPosition = leftProgress = minValue;
            currentPosition += startOffset;
            leftProgress += startOffset;
            rightProgress = maxValue;
			rightProgress += startOffset;
			switch (action) {
                case 2:
					startTrimAnimation();
					seekVideo((int) (pressedThumb == RangeSeekBarView.Thumb.MIN ? leftProgress : rightProgress));
                    break;
                case 1:
                    seekVideo((int) leftProgress);
                    break;
            }

            rangeSeekBar.setStartEndTime(leftProgress, rightProgress);
			AppUtils.setRatioText(leftProgress, 1000L, startPosText);
			AppUtils.setRatioText(rightProgress, 1000L, endPosText);
			AppUtils.setRatioText(rightProgress - leftProgress, 1000L, currentPosText);
		}
	};

    /**
     * Stored in a static field, so all instances share the listener.
     */
    public void setOnTrimVideoListener(ReadyCallback onTrimVideoListener) {
        trimListener = onTrimVideoListener;
    }

    /**
     * Runs at the range end: if the video is still playing, it rewinds to leftProgress before
     * pausing and hides the cursor; when already paused it does nothing.
     */
    public void pauseIfPlaying() {
        if (videoView.isPlaying()) {

            seekVideo(leftProgress);
            videoView.pause();
            playing = false;
            positionIcon.setVisibility(GONE);
        }
    }

    /**
     * Seeks the player to an absolute position in ms after recomputing durationSeconds from the
     * current bounds, and shows a toast when there is no player.
     */
    public final void seekVideo(long seekTo) {
        if (videoView != null) {

            durationSeconds = (int) (rightProgress - leftProgress) / 1000;
            videoView.seekTo((int) seekTo);

        } else {
            Toast.makeText(this.context, "Error Seeking Video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One pass of the end-of-range check; updatePlaybackState re-posts it while the video plays.
     */
    public Runnable playbackTicker = new Runnable() {
        @Override
        public void run() {
            updatePlaybackState(VideoCropToMp3View.this);
        }
    };

    /**
     * Called after construction: stores the path and mode, hands the URI to the player and, in
     * merge mode, sets up the join list. A URI the player throws on, or a missing player, closes
     * the activity.
     */
    @SuppressLint("SetTextI18n")
    public void setVideo(String path, VideoConverterActivity context, String fileName, boolean audioOnly) {
        this.converterActivity = context;

        this.videoUri = path;
        this.parsedUri = Uri.parse(videoUri);
        this.videoPath = path;
        this.audioOnly = audioOnly;

        if (videoView != null) {

            try {
                videoView.setVideoURI(parsedUri);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Error Inflating Video", Toast.LENGTH_SHORT).show();
                context.finish();
            }

            try {
                videoView.requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }

			// set up the merge list
			if (!audioOnly) {
				// Merge mode starts from a fresh list and a zero left bound, renames the button to
				// Merge and hides the format and cut controls.
				mergeList=new ArrayList<>();
				leftProgress = 0;
				this.fileNameInput.setHint("Enter File Name to be Saved!");
				this.convertButton.setText("Merge");
				this.joinVideoLayout.setVisibility(VISIBLE);
				this.spinnerLayout.setVisibility(GONE);
				this.cutLayout.setVisibility(GONE);


				mergeRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));

				// The adapter is given VideoListActivity.videoList, the same list the convert
				// handler later reads for its inputs and durations.
				mergeAdapter = new SelectedVideoListAdapter(this.context, VideoListActivity.videoList);
				mergeRecycler.setAdapter(mergeAdapter);
				// Each of the three listener objects gets this view, so adapter events can reach
				// its fields.
				mergeAdapter.selectionListener = new VideoLoadListener(this);
				mergeAdapter.itemListener = new ItemLongClickHandler(this);
				mergeAdapter.listener = new VideoCropCallback(this);

				// drag to reorder the selected videos
				ItemMoveCallback callback = new ItemMoveCallback(mergeAdapter);
				this.touchHelper = new ItemTouchHelper(callback);
				this.touchHelper.attachToRecyclerView(mergeRecycler);
			}else
				fileNameInput.setText(fileName);
        } else {
            Toast.makeText(context, "Error Inflating Video", Toast.LENGTH_SHORT).show();
            context.finish();
        }
    }

    /**
     * The join list's long-press listener: LongClickSelectListener starts dragging the pressed row
     * with the view's (outer) touch helper.
     */
    public static class ItemLongClickHandler implements SelectedVideoListAdapter.ItemListener {
        public final VideoCropToMp3View outer;

        public ItemLongClickHandler(VideoCropToMp3View view) {
            this.outer = view;
        }
    }
}
