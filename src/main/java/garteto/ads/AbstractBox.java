package garteto.ads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A box holding other boxes: its content is noted and skipped, and read box by box when its
 * children are asked for.
 */
public abstract class AbstractBox implements ServiceMarker {
    public ReadableSource source;
    public long start;
    public long end;
    public MessageMarker marker;

    public void parseContent(ReadableSource dataSource, long contentSize, MessageMarker boxParser) throws IOException {
        this.source = dataSource;
        this.start = dataSource.position();
        dataSource.setPosition(this.start + contentSize);
        this.end = dataSource.position();
        this.marker = boxParser;
    }

    /** The boxes within the content that the parser knows; the others are skipped. */
    public final List<DataSink> children() throws IOException {
        List<DataSink> boxes = new ArrayList<>();
        this.source.setPosition(this.start);
        while (this.end - this.source.position() >= 8) {
            DataSink box = ((BoxRegistry) this.marker).parseBox(this.source, this);
            if (box != null) {
                boxes.add(box);
            }
        }
        return boxes;
    }
}
