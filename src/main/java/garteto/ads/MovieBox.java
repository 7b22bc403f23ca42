/*
 * Box of type "moov" that, when read, records where its content starts and ends in the source. It
 * skips past the content without parsing it and keeps the source and parser for later use.
 */
package garteto.ads;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieBox extends AbstractBox implements DataSink {
    public String type = "moov";
    public boolean largeSize;

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void readChunk(ReadableSource source, ByteBuffer header, long contentSize, MessageMarker boxParser) throws IOException {
        source.position();
        header.remaining();
        // A 16-byte header marks the large-size form; any other header length leaves the flag
        // false.
        this.largeSize = header.remaining() == 16;
        parseContent(source, contentSize, boxParser);
    }

    @Override
    public final void parseContent(ReadableSource dataSource, long contentSize, MessageMarker boxParser) throws IOException {
        this.source = dataSource;
        this.start = dataSource.position();
        boolean largeBox = this.largeSize;
        // Advancing by contentSize moves the source past this box, so the next read starts right
        // after it, and end records that position.
        dataSource.setPosition(dataSource.position() + contentSize);
        this.end = dataSource.position();
        this.marker = boxParser;
    }

    @Override
    public final void attach(ServiceMarker parentBox) {
    }
}
