/*
 * Interface for enumerating media codecs by index and checking codec support.
 */
package garteto.ads;

import android.media.MediaCodecInfo;

public interface CodecLister {
    MediaCodecInfo getCodecInfoAt(int i);

    int getCodecCount();

    boolean isHardwareAccelerated();

    boolean supportsCodec(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
