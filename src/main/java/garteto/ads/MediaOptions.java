/*
 * Mutable holder of per-track fields that other code fills in: codec id, dimensions, colour and
 * mastering metadata, audio channels and rate, crypto and DRM data, and language. It has no
 * behaviour of its own.
 */
package garteto.ads;

public final class MediaOptions {
    public SampleCrypto sampleCrypto;
    public byte[] privateData;
    public DrmInitData drmData;
    public String codecId;
    public int number;
    public int type;
    public int defaultDuration;
    public boolean encrypted;
    public boolean forced;
    public SampleOutput output;
    public byte[] strippedBytes;
    public int lengthFieldSize;
    /**
     * Dimension, stereo and colour fields start at -1, and the float primaries, white point and
     * mastering luminance start at -1.0.
     */
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit = 0;
    public byte[] projectionData = null;
    public int stereoMode = -1;
    public boolean hasColorInfo = false;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    /**
     * These two luminance defaults are 1000 and 200 rather than -1, so they carry values even when
     * never set.
     */
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public float primaryRX = -1.0f;
    public float primaryRY = -1.0f;
    public float primaryGX = -1.0f;
    public float primaryGY = -1.0f;
    public float primaryBX = -1.0f;
    public float primaryBY = -1.0f;
    public float whitePointX = -1.0f;
    public float whitePointY = -1.0f;
    public float maxMasteringLuminance = -1.0f;
    public float minMasteringLuminance = -1.0f;
    /**
     * Audio defaults are channelCount 1, sampleRate 8000 and bitDepth -1, with zero codec delay
     * and seek pre-roll.
     */
    public int channelCount = 1;
    public int bitDepth = -1;
    public int sampleRate = 8000;
    public long codecDelay = 0L;
    public long seekPreRoll = 0L;
    public boolean isDefault = true;
    public String language = "eng";

    public MediaOptions() {
    }

    public MediaOptions(NoOpListener2 marker) {
    }
}
