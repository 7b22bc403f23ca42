package garteto.ads;

import android.net.Uri;

/**
 * The part of a media resource to read: its uri, the byte position to start at and how many
 * bytes (-1 for up to the end), with an optional cache key.
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;
    public final String key;

    public DataSpec(Uri uri, long position, long length, String key) {
        this.uri = uri;
        this.position = position;
        this.length = length;
        this.key = key;
    }
}
