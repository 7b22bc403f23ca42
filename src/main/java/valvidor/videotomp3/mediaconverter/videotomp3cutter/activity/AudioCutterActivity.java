package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.audio.AudioDecoder;
import garteto.audio.WaveformView;
import garteto.dialogs.AdvancedTrimDialog;
import garteto.dialogs.AudioTrimDialog;
import garteto.listeners.AudioCutterCancelListener;
import garteto.listeners.AudioCutterProgressListener;
import garteto.listeners.AudioLoaderThread;
import garteto.listeners.MediaPlayerPrepareThread;
import garteto.media.FormatUtils;
import garteto.soundfile.SoundFile;

/**
 * Cuts one audio, handed over in "bundle" (path, title, artist). The audio is decoded for the waveform
 * while a progress dialog shows; the span to keep is picked on the waveform and can be played, the
 * fades are set in AdvancedTrimDialog, and AudioTrimDialog saves the cut through ExecutionActivity.
 */
public class AudioCutterActivity extends AppCompatActivity implements View.OnClickListener,
        AudioTrimDialog.TrimListener, AdvancedTrimDialog.OnAdvanceAudioTrimResult, WaveformView.SelectionListener {

    public File inputFile;
    public String title;
    /** Set by AudioLoaderThread: the decoded audio, from SoundFile or AudioDecoder. */
    public SoundFile soundFile;
    public AudioDecoder decodedAudio;
    public ProgressDialog progressDialog;
    public TextView infoText;
    public Handler handler;
    /** Set by MediaPlayerPrepareThread once prepared. */
    public MediaPlayer mediaPlayer;
    /** Cleared by AudioCutterCancelListener or on leaving: the decoding stops and nothing is shown. */
    public boolean loadingKeepGoing;
    /** When the progress dialog was last moved, in ms. */
    public long loadingLastUpdateTime;
    public boolean cancelled;

    public Toolbar toolbar;
    public WaveformView waveformView;
    public ImageButton playButton;
    public Button fadeButton, cutButton;

    /**
     * The dialogs' last choices, handed to them again when they reopen; volume 100 keeps the level.
     */
    public int fadeInSec, fadeOutSec, fadeInPos, fadeOutPos, formatPos, bitratePos, volumeProgress = 100;

    /**
     * Moves the play line with the player and stops at the end of the span.
     */
    public Runnable playbackRunnable = new Runnable() {
        @Override
        public void run() {
            int position = mediaPlayer.getCurrentPosition();
            if (!mediaPlayer.isPlaying() || position >= waveformView.endMs) {
                pausePlayback();
                return;
            }
            waveformView.setPlayback(position);
            handler.postDelayed(this, 50);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_cutter);
        handler = new Handler(Looper.getMainLooper());
        toolbar = (Toolbar) findViewById(R.id.common_toolbar_constraint);
        waveformView = (WaveformView) findViewById(R.id.waveform);
        infoText = (TextView) findViewById(R.id.txt_cutter_info);
        playButton = (ImageButton) findViewById(R.id.ib_cutter_play);
        fadeButton = (Button) findViewById(R.id.btn_cutter_fade);
        cutButton = (Button) findViewById(R.id.btn_cutter_cut);
        waveformView.listener = this;
        playButton.setOnClickListener(this);
        fadeButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        // nothing to play or cut before the audio is loaded
        playButton.setEnabled(false);
        cutButton.setEnabled(false);

        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null || bundle.getString("path") == null) {
            Toast.makeText(this, "Could not find audio path", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        inputFile = new File(bundle.getString("path"));
        title = bundle.getString("title");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }
        loadAudio();
    }

    /**
     * Decodes inputFile for the waveform and prepares the player, each on its own thread; back or
     * cancel on the progress dialog closes the screen.
     */
    public void loadAudio() {
        loadingKeepGoing = true;
        loadingLastUpdateTime = 0;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Loading audio...");
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new AudioCutterCancelListener(this));
        progressDialog.show();
        new MediaPlayerPrepareThread(this).start();
        new AudioLoaderThread(this, new AudioCutterProgressListener(this), null).start();
    }

    /**
     * Called on the UI thread by AudioLoaderThread once soundFile or decodedAudio is set.
     */
    public void onAudioLoaded() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (soundFile != null) {
            waveformView.setWaveform(soundFile.frameGains, soundFile.samplesPerFrame, soundFile.numSamples, soundFile.sampleRate);
        } else {
            waveformView.setWaveform(decodedAudio.maxAmplitudes, 1024, decodedAudio.sampleCount, decodedAudio.sampleRate);
        }
        playButton.setEnabled(true);
        cutButton.setEnabled(true);
        onSelectionChanged(waveformView.startMs, waveformView.endMs);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSelectionChanged(int startMs, int endMs) {
        infoText.setText(FormatUtils.formatDuration(startMs) + " - " + FormatUtils.formatDuration(endMs)
                + " (" + FormatUtils.formatDuration(endMs - startMs) + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_cutter_play:
                // the player may still be preparing
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                } else {
                    mediaPlayer.seekTo(waveformView.startMs);
                    mediaPlayer.start();
                    playButton.setImageResource(R.drawable.ic_pause_white);
                    handler.post(playbackRunnable);
                }
                break;
            case R.id.btn_cutter_fade:
                AdvancedTrimDialog advancedTrimDialog = new AdvancedTrimDialog();
                Bundle fades = new Bundle();
                fades.putInt("fadeInPos", fadeInPos);
                fades.putInt("fadeOutPos", fadeOutPos);
                advancedTrimDialog.setArguments(fades);
                advancedTrimDialog.show(getSupportFragmentManager(), "advancedTrimDialog");
                break;
            case R.id.btn_cutter_cut:
                pausePlayback();
                int startSeconds = Math.round(waveformView.startMs / 1000f);
                int endSeconds = Math.round(waveformView.endMs / 1000f);
                AudioTrimDialog audioTrimDialog = new AudioTrimDialog();
                Bundle args = new Bundle();
                args.putString("mFilename", inputFile.getAbsolutePath());
                args.putString("mTitle", title);
                args.putInt("fadeInSec", fadeInSec);
                args.putInt("fadeOutSec", fadeOutSec);
                args.putInt("startSeconds", startSeconds);
                args.putInt("endSeconds", endSeconds);
                // the length of the cut in ms, for the progress
                args.putInt("mDuration", (endSeconds - startSeconds) * 1000);
                args.putInt("formatPos", formatPos);
                args.putInt("bitratePos", bitratePos);
                args.putInt("volumeProgress", volumeProgress);
                audioTrimDialog.setArguments(args);
                audioTrimDialog.show(getSupportFragmentManager(), "audioTrimDialog");
                break;
        }
    }

    public void pausePlayback() {
        handler.removeCallbacks(playbackRunnable);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playButton.setImageResource(R.drawable.ic_play_arrow);
        waveformView.setPlayback(-1);
    }

    @Override
    public void onFadeSet(int fadeInValue, int fadeOutValue, int fadeInPos, int fadeOutPos) {
        this.fadeInSec = fadeInValue;
        this.fadeOutSec = fadeOutValue;
        this.fadeInPos = fadeInPos;
        this.fadeOutPos = fadeOutPos;
    }

    @Override
    public void onTrimResult(int positionOfFormat, int positionOfBitRate, int volumeProgress) {
        this.formatPos = positionOfFormat;
        this.bitratePos = positionOfBitRate;
        this.volumeProgress = volumeProgress;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a decoding still running stops at its next progress report
        loadingKeepGoing = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
