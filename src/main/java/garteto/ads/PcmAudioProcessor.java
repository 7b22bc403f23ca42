package garteto.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmAudioProcessor implements AudioBufferProcessor {

    private static final int BUFFER_COUNT = 2;

    public boolean inputEnded;
    public int channelCount = -1;
    public int sampleRate = -1;
    // 0 until configured; 2 is 16-bit PCM, which needs no conversion.
    public int encoding = 0;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;

    /**
     * Creates a new audio processor that converts audio data to 16-bit PCM.
     */
    public PcmAudioProcessor() {
    }

    // AudioBufferProcessor implementation.

    @Override
    public boolean isEnded() {
        // Ended only once end of input has been signalled and the last converted buffer has been
        // taken.
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public boolean configure(int bufrSize, int sampleRate, int encoding)
            throws UnhandledFormatException {
        // Accepts 8-bit (3), 16-bit (2), 24-bit (Integer.MIN_VALUE) and 32-bit (1073741824) PCM.
        if (encoding != 3 && encoding != 2
                && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
            throw new UnhandledFormatException(bufrSize, sampleRate, encoding);
        }

        // Returning false tells the caller nothing changed, so there is no need to reconfigure.
        if (this.channelCount == bufrSize && this.sampleRate == sampleRate && this.encoding == encoding) {
            return false;
        }

        this.channelCount = bufrSize;
        this.sampleRate = sampleRate;
        this.encoding = encoding;
        // 16-bit input is never converted, so the scratch buffer is dropped.
        if (encoding == 2) {
            buffer = EMPTY_BUFFER;
        }

        return true;
    }

    @Override
    public void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public boolean isActive() {
        // True only when configured with an encoding that queueInput() converts.
        return encoding != 0 && encoding != 2;
    }

    @Override
    public ByteBuffer getOutput() {
        // Each converted buffer is handed out once; later calls get EMPTY_BUFFER until the next
        // write.
        ByteBuffer buffer = outputBuffer;
        outputBuffer = EMPTY_BUFFER;

        return buffer;
    }

    @Override
    public int getBufferSize() {
        return sampleRate;
    }

    @Override
    public void reset() {
        // Returning to the unconfigured values (-1, -1, 0) makes the next valid configure call
        // return true.
        flush();
        buffer = EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        encoding = 0;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;

        // Prepare the output buffer.
        int outputSize;
        switch (encoding) {
            case 3:
                // Worked sizes: 100 input bytes give 200 at 8-bit, 9 give 6 at 24-bit, 8 give 4 at
                // 32-bit.
                outputSize = remaining * 2;
                break;
            case Integer.MIN_VALUE:
                outputSize = (remaining / 3) * 2;
                break;
            case 1073741824:
                outputSize = remaining / 2;
                break;
            default:
                // Not an encoding that needs converting.
                throw new IllegalStateException();
        }
        // Reuses the direct buffer when it is big enough and only allocates when a larger write
        // arrives.
        if (buffer.capacity() < outputSize) {
            buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }

        // Write the output buffer.
        switch (encoding) {
            case 3:
                // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
                for (int i = position; i < limit; i++) {
                    buffer.put((byte) 0);
                    // Unsigned byte to signed: 0x80 (128) becomes 0 and 0x00 becomes -128, placed
                    // after a zero byte.
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case Integer.MIN_VALUE:
                // 24->16 bit resampling. Drop the least significant byte.
                for (int i = position; i < limit; i += 3) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 1073741824:
                // 32->16 bit resampling. Drop the two least significant bytes.
                for (int i = position; i < limit; i += 4) {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            default:
                // Not an encoding that needs converting.
                throw new IllegalStateException();
        }

        // Marks all input as consumed.
        inputBuffer.position(inputBuffer.limit());
        // Flip so readers see exactly the bytes just written.
        buffer.flip();
        outputBuffer = buffer;
    }

    @Override
    public int getOutputEncoding() {
        return BUFFER_COUNT;
    }

}
