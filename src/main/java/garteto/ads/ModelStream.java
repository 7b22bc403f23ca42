package garteto.ads;

import java.io.IOException;

/**
 * A whole mp4 file seen as the box holding its top-level boxes.
 */
public final class ModelStream extends AbstractBox {
    public ModelStream(ReadableSource source, MessageMarker boxParser) throws IOException {
        parseContent(source, source.size() - source.position(), boxParser);
    }
}
