/*
 * Contract for a stream reader: sniff inspects input, init takes the output, read pulls data with
 * a position holder, seek repositions, and release frees it.
 */
package garteto.ads;

import java.io.IOException;

public interface SampleExtractor {
    int read(ExtractorInputStream inputStream, PositionHolder positionHolder) throws IOException, InterruptedException;

    void release();

    void seek(long position, long timeUs);

    void init(ExtractorOutput extractorOutput);

    boolean sniff(ExtractorInputStream inputStream) throws IOException, InterruptedException;
}
