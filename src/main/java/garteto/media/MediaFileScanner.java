/*
 * Asks the media scanner to index one file. The constructor connects, the scan starts once the
 * connection is up, and the connection closes when the scan reports completion. Creating an
 * instance is enough to run the whole sequence.
 */
package garteto.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaFileScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public File file;

    public MediaFileScanner(final Context context, final File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(final String path, final Uri uri) {
        connection.disconnect();
    }
}
