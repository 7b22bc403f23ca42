package garteto.audio;

/**
 * One audio track of a file as AudioInfoTask reads it. A value the file does not state stays null.
 */
public class AudioTrackInfo {

    /** Bitrate in kbps. */
    public Integer bitrate;
    /** "Mono", "Stereo" or the channel count. */
    public String channel;
    /** Sample rate in Hz. */
    public Integer frequency;
}
