package garteto.mediainfo;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garteto.audio.AudioTrackInfo;

/**
 * Reads the format and the audio tracks of the file at the given path off the main thread and hands
 * them to the callback: bitrate, channels and sample rate of each track.
 */
public class AudioInfoTask extends AsyncTask<String, Void, AudioInfoTask.AudioInfo> {

    public final AudioInfoCallback callback;

    public AudioInfoTask(AudioInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * The format (the file's extension) and its audio tracks.
     */
    public static class AudioInfo {
        public String format;
        public List<AudioTrackInfo> tracks = new ArrayList<>();
    }

    @Override
    protected AudioInfo doInBackground(String... paths) {
        String path = paths[0];
        if (path == null) {
            return null;
        }
        AudioInfo info = new AudioInfo();
        info.format = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null || !mime.startsWith("audio/")) {
                    continue;
                }
                AudioTrackInfo track = new AudioTrackInfo();
                if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                    track.bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE) / 1000;
                }
                if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    track.channel = channels == 1 ? "Mono" : channels == 2 ? "Stereo" : String.valueOf(channels);
                }
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    track.frequency = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                info.tracks.add(track);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            extractor.release();
        }
        // Containers such as MP3 often state no bitrate per track; the file's overall bitrate
        // stands in for it.
        if (info.tracks.size() == 1 && info.tracks.get(0).bitrate == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                if (bitrate != null) {
                    info.tracks.get(0).bitrate = Integer.parseInt(bitrate) / 1000;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }

    @Override
    protected void onPostExecute(AudioInfo music) {
        callback.onAudioInfo(music);
    }
}
