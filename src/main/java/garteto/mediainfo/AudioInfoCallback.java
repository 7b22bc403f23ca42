package garteto.mediainfo;

/**
 * Receives AudioInfoTask's result on the main thread; null when the file could not be read.
 */
public interface AudioInfoCallback {
    void onAudioInfo(AudioInfoTask.AudioInfo music);
}
