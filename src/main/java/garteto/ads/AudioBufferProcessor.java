/*
 * Contract for an audio stage that is configured with sample rate, channel count and encoding,
 * takes input buffers, and hands back processed output until the end of the stream.
 */
package garteto.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioBufferProcessor {

    /**
     * One shared zero-capacity direct buffer in native byte order, usable wherever an empty buffer
     * is needed.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean isEnded();

    int getBufferSize();

    void queueInput(ByteBuffer buffer);

    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    void flush();

    void queueEndOfStream();

    boolean isActive();

    ByteBuffer getOutput();

    int getOutputEncoding();

    void reset();
}
