package garteto.ads;

import android.net.Uri;

import java.io.IOException;

/**
 * No extractor could read the stream at uri.
 */
public final class UnrecognizedStreamException extends IOException {
    public final Uri uri;

    public UnrecognizedStreamException(String message, Uri uri) {
        super(message);
        this.uri = uri;
    }
}
