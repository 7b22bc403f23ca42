package garteto.soundfile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

import ffmpeg.FFmpegRunner;

/**
 * Decodes an audio file for the cutter's waveform. The app's ffmpeg turns it into 16-bit mono PCM
 * at 44.1 kHz in a temporary file; each frame of 1024 samples is summed up as one gain, the square
 * root of its largest sample.
 */
public class SoundFile implements FFmpegRunner.Callback {

    /**
     * Told the share of the file decoded so far; returning false stops the decoding.
     */
    public interface ProgressListener {
        boolean onProgress(double fractionComplete);
    }

    /** The formats the cutter opens, the same as AudioDecoder's. */
    public static final String[] EXTENSIONS = {"mp3", "wav", "amr", "aac", "m4a", "ogg", "flac"};

    public int sampleRate = 44100;
    public int samplesPerFrame = 1024;
    public int numSamples;
    public int[] frameGains;

    public ProgressListener listener;
    public FFmpegRunner runner;
    public int exitCode;

    /**
     * Returns null for a name outside EXTENSIONS and when the listener stopped the decoding; throws
     * when the file is missing or ffmpeg can't decode it. Blocks until done, so call it off the UI
     * thread.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        String name = file.getName().toLowerCase(Locale.US);
        if (!Arrays.asList(EXTENSIONS).contains(name.substring(name.lastIndexOf('.') + 1))) {
            return null;
        }
        SoundFile soundFile = new SoundFile();
        soundFile.listener = listener;
        File pcm = File.createTempFile("soundfile", ".pcm");
        try {
            soundFile.runner = new FFmpegRunner(new String[]{"-y", "-i", path, "-vn", "-ac", "1",
                    "-ar", String.valueOf(soundFile.sampleRate), "-f", "s16le", "-acodec", "pcm_s16le", pcm.getPath()},
                    0, soundFile);
            // runs on the caller's thread
            soundFile.runner.run();
            if (soundFile.runner.cancelled) {
                return null;
            }
            if (soundFile.exitCode != 0) {
                String[] lines = soundFile.runner.log.toString().trim().split("\n");
                throw new IOException("Could not decode " + path + ": " + lines[lines.length - 1]);
            }
            soundFile.readGains(pcm);
        } finally {
            pcm.delete();
        }
        return soundFile;
    }

    /**
     * Reads the little-endian samples of pcm into frameGains; the last frame may be short.
     */
    public void readGains(File pcm) throws IOException {
        numSamples = (int) (pcm.length() / 2);
        frameGains = new int[(numSamples + samplesPerFrame - 1) / samplesPerFrame];
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcm))) {
            for (int i = 0; i < numSamples; i++) {
                int low = in.read();
                int sample = Math.abs((short) ((in.read() << 8) | low));
                if (sample > frameGains[i / samplesPerFrame]) {
                    frameGains[i / samplesPerFrame] = sample;
                }
            }
        }
        for (int frame = 0; frame < frameGains.length; frame++) {
            frameGains[frame] = (int) Math.sqrt(frameGains[frame]);
        }
    }

    @Override
    public void onProgress(int percent) {
        if (listener != null && !listener.onProgress(percent / 100.0)) {
            runner.cancel();
        }
    }

    @Override
    public void onFinish(int exitCode) {
        this.exitCode = exitCode;
    }
}
