package garteto.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Looks up the device's decoders: the one for a mime type, and the default one that passes the
 * audio through undecoded.
 */
public final class ResourceRegistry {
    public static final ResourceHandle DEFAULT = new Decoder("OMX.google.raw.decoder");

    /** The first decoder of the mime type (a secure one when asked), or null when there is none. */
    public static ResourceHandle load(String mimeType, boolean secure) throws MediaCodecQueryException {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType) && (!secure || info.getCapabilitiesForType(type)
                            .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))) {
                        return new Decoder(info.getName());
                    }
                }
            }
            return null;
        } catch (RuntimeException e) {
            throw new MediaCodecQueryException(e);
        }
    }

    /** A decoder by its codec name. */
    public static final class Decoder implements ResourceHandle {
        public final String name;

        public Decoder(String name) {
            this.name = name;
        }
    }
}
