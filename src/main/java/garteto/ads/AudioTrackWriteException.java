/*
 * Exception for a failed AudioTrack write whose message ends with the returned byte count.
 */
package garteto.ads;

import garteto.utils.AppUtils;

public final class AudioTrackWriteException extends Exception {

    public AudioTrackWriteException(int bytesWritten) {
        super(AppUtils.joinStringInt(36, "AudioTrack write failed: ", bytesWritten));
    }

}
