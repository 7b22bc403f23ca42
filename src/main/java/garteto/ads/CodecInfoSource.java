/*
 * Exposes the platform MediaCodecList through the CodecLister interface, reading the codec count
 * and each entry straight from the static platform list.
 */
package garteto.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoSource implements CodecLister {
    public CodecInfoSource(CodecListAccess access) {}

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final boolean isHardwareAccelerated() {
        // Reports no hardware acceleration whatever codec is being asked about.
        return false;
    }

    @Override
    public final boolean supportsCodec(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only the H.264 MIME type "video/avc" is accepted, and the capabilities argument plays no
        // part in the decision.
        return "video/avc".equals(mimeType);
    }
}
