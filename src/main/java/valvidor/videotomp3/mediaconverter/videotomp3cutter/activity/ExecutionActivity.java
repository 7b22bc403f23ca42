package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ffmpeg.FFmpegRunner;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.listeners.ExecutionDialogCancelListener;
import garteto.listeners.ExecutionDialogDismissListener;
import garteto.listeners.ExecutionDismissListener;
import garteto.listeners.OpenVideoClickListener;
import garteto.listeners.RateNowClickListener;
import garteto.listeners.SeekBarListener;
import garteto.media.FormatUtils;
import garteto.media.MediaFileScanner;
import garteto.utils.AppUtils;

/**
 * The screen every tool ends in. It runs the ffmpeg argument list it is handed ("command") while
 * showing the progress and a cancel button. A finished audio is played here (mediaPlayer with the
 * seek bar); a finished video is offered to a player through the open-with dialog. The rate prompt
 * follows a success until it has been answered with "Rate now". A failed run says so.
 */
public class ExecutionActivity extends AppCompatActivity implements View.OnClickListener, FFmpegRunner.Callback {

    public Dialog openWithDialog;
    public Dialog reviewDialog;
    public MediaPlayer mediaPlayer;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves the seek bar (0 to 10000 over the whole duration) and the time text with the player, and
     * repeats while it plays.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) return;
            int position = mediaPlayer.getCurrentPosition();
            int total = mediaPlayer.getDuration();
            if (total > 0) seekBar.setProgress((int) ((long) position * 10000 / total));
            timeText.setText(FormatUtils.formatDuration(position) + " / " + FormatUtils.formatDuration(total));
            if (mediaPlayer.isPlaying()) handler.postDelayed(this, 100);
        }
    };

    public String[] command;
    public String filepath, newVideoName, titleForConvert, videoThumb;
    /** Expected length of the output in ms: a long from the video-to-audio path, an int elsewhere. */
    public long duration;
    public boolean isVideo, muteVideo, cancelled;
    /** Set when ffmpeg has ended, on the runner's thread. */
    public volatile boolean finished;
    public FFmpegRunner runner;

    public ImageView thumbView;
    public TextView titleText, spanText, progressText, pathText, timeText, messageText;
    public ProgressBar progressBar;
    public LinearLayout progressLayout, resultLayout, playerLayout;
    public Button cancelButton, openButton;
    public ImageButton playButton;
    public SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execution);
        thumbView = findViewById(R.id.iv_execution_thumb);
        titleText = findViewById(R.id.txt_execution_title);
        spanText = findViewById(R.id.txt_execution_span);
        progressLayout = findViewById(R.id.linear_execution_progress);
        progressBar = findViewById(R.id.progress_execution);
        progressText = findViewById(R.id.txt_execution_progress);
        cancelButton = findViewById(R.id.btn_execution_cancel);
        resultLayout = findViewById(R.id.linear_execution_result);
        pathText = findViewById(R.id.txt_execution_path);
        playerLayout = findViewById(R.id.linear_execution_player);
        playButton = findViewById(R.id.ib_execution_play);
        seekBar = findViewById(R.id.seekbar_execution);
        timeText = findViewById(R.id.txt_execution_time);
        openButton = findViewById(R.id.btn_execution_open);
        messageText = findViewById(R.id.txt_execution_message);

        Intent intent = getIntent();
        command = intent.getStringArrayExtra("command");
        filepath = intent.getStringExtra("filepath");
        newVideoName = intent.getStringExtra("new_videoName");
        titleForConvert = intent.getStringExtra("titleForConvert");
        videoThumb = intent.getStringExtra("videoThumb");
        isVideo = intent.getBooleanExtra("isVideo", false);
        muteVideo = intent.getBooleanExtra("muteVideo", false);
        Object length = intent.getExtras() != null ? intent.getExtras().get("duration") : null;
        duration = length instanceof Number ? ((Number) length).longValue() : 0;

        titleText.setText(newVideoName != null ? newVideoName : titleForConvert);
        String start = intent.getStringExtra("final_startPosition"), end = intent.getStringExtra("final_endPosition");
        if (start != null && end != null) spanText.setText(start + " - " + end);
        if (videoThumb != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoThumb);
                Bitmap frame = retriever.getFrameAtTime();
                if (frame != null) thumbView.setImageBitmap(frame);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        cancelButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        if (command == null) {
            showFailure(getString(R.string.execution_failed, newVideoName, "no command"));
            return;
        }
        List<String> before = new ArrayList<>();
        // Mute Video: VideoTrimDialog builds the same command as Cut Video (its -an branch is never
        // reached) and passes muteVideo, so the audio stream is dropped here.
        if (muteVideo) before.add("-an");
        // the tags of the video-to-audio edit-tag dialog are written into the output
        for (String tag : new String[]{"title", "artist", "album", "genre"}) {
            if (intent.getStringExtra(tag) != null) {
                before.add("-metadata");
                before.add(tag + "=" + intent.getStringExtra(tag));
            }
        }
        // the added options go before the output path, the last argument
        List<String> args = new ArrayList<>(Arrays.asList(command));
        args.addAll(args.size() - 1, before);
        command = args.toArray(new String[0]);
        runner = new FFmpegRunner(command, duration, this).start();
    }

    @Override
    public void onProgress(final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                progressText.setText(percent + "%");
            }
        });
    }

    @Override
    public void onFinish(final int exitCode) {
        finished = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                File output = new File(filepath);
                if (cancelled) {
                    // a cancelled run leaves no partial output behind
                    output.delete();
                } else if (isDestroyed()) {
                    return;
                } else if (exitCode == 0 && output.exists()) {
                    showResult(output);
                } else {
                    // a partial output would keep the name taken
                    output.delete();
                    String[] lines = runner.log.toString().trim().split("\n");
                    showFailure(getString(R.string.execution_failed, newVideoName, lines[lines.length - 1]));
                }
            }
        });
    }

    public void showResult(File output) {
        progressLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        pathText.setText(getString(R.string.execution_saved, output.getPath()));
        new MediaFileScanner(this, output);
        if (isVideo) {
            playerLayout.setVisibility(View.GONE);
        } else {
            openButton.setVisibility(View.GONE);
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(output.getPath());
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setImageResource(android.R.drawable.ic_media_play);
                    }
                });
                handler.post(progressRunnable);
            } catch (Exception e) {
                e.printStackTrace();
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = null;
                playerLayout.setVisibility(View.GONE);
            }
        }
        if (!App.preferences.getBoolean("ratepopupshown", false)) {
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
            v.findViewById(R.id.btn_rate_now).setOnClickListener(new RateNowClickListener(this));
            v.findViewById(R.id.btn_rate_later).setOnClickListener(new ExecutionDialogDismissListener(this));
            reviewDialog = new AlertDialog.Builder(this).setView(v).create();
            reviewDialog.show();
        }
    }

    public void showFailure(String message) {
        progressLayout.setVisibility(View.GONE);
        messageText.setText(message);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_execution_cancel:
                cancelled = true;
                runner.cancel();
                finish();
                break;

            case R.id.ib_execution_play:
                if (mediaPlayer == null) return;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(android.R.drawable.ic_media_play);
                    handler.removeCallbacks(progressRunnable);
                } else {
                    mediaPlayer.start();
                    playButton.setImageResource(android.R.drawable.ic_media_pause);
                    handler.post(progressRunnable);
                }
                break;

            case R.id.btn_execution_open:
                View v = LayoutInflater.from(this).inflate(R.layout.dialog_open_with, null);
                v.findViewById(R.id.btn_open_with_player).setOnClickListener(
                        new OpenVideoClickListener(this, AppUtils.fileToUri(new File(filepath)).toString()));
                v.findViewById(R.id.btn_open_with_cancel).setOnClickListener(new ExecutionDialogCancelListener(this));
                openWithDialog = new AlertDialog.Builder(this).setView(v).create();
                openWithDialog.setOnDismissListener(new ExecutionDismissListener(this));
                openWithDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // leaving the screen during the run stops ffmpeg like the cancel button
        if (runner != null && !finished) {
            cancelled = true;
            runner.cancel();
        }
    }
}
