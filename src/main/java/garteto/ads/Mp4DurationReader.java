/*
 * Reads an MP4's duration in milliseconds from the media header inside the movie box. The first
 * positive result is cached in durationMillis. A parse failure returns 0 and is not cached, so a
 * later call tries again.
 */
package garteto.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Mp4 file duration reader.
 */
public final class Mp4DurationReader {

    public long durationMillis;

    public final long readDurationMillis(ByteBuffer data) {
        // A cached positive value is returned without touching the buffer.
        if (durationMillis > 0) {
            return durationMillis;
        }

        try {
            // The duplicate leaves the caller's position and limit unchanged; flip then exposes
            // bytes from 0 up to the written position, so data is expected in write mode.
            ByteBuffer dataCopy = data.duplicate();
            ((Buffer) dataCopy).flip();
            BufferReader byteChannel = new BufferReader(dataCopy);
            ModelStream ftypStream = new ModelStream(byteChannel, BoxRegistry.defaults);

            MovieBox movieBox = null;
            for (DataSink displayable : ftypStream.children()) {
                if (movieBox == null && displayable instanceof MovieBox) {
                    movieBox = (MovieBox) displayable;
                    break;
                }
            }
            MediaHeader mediaHeader = null;
            // With no MovieBox or MediaHeader the variable stays null, and the resulting
            // NullPointerException is caught below as a RuntimeException, giving 0.
            for (DataSink displayable : movieBox.children()) {
                if (mediaHeader == null && displayable instanceof MediaHeader) {
                    mediaHeader = (MediaHeader) displayable;
                    break;
                }
            }

            // Example: a duration of 90000 at timescale 30000 gives 90000*1000/30000 = 3000 ms; a
            // zero timescale throws ArithmeticException, which is also caught.
            long duration = mediaHeader.duration * 1000L / mediaHeader.timescale;

            durationMillis = duration;
            return duration;
        } catch (RuntimeException | IOException ignore) {
            return 0;
        }
    }
}
