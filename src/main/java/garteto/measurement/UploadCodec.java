package garteto.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Compresses upload bodies.
 */
public final class UploadCodec extends UploadComponent {

    public UploadCodec(AnalyticsController controller) {
        super(controller);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(output);
            gzip.write(data);
            gzip.close();
            output.close();
            return output.toByteArray();
        } catch (IOException e) {
            getLogger().errorSink.log("Failed to gzip content", e);
            throw e;
        }
    }
}
