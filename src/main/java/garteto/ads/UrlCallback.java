package garteto.ads;

import android.net.Uri;

/**
 * Takes the URIs a page's JavaScript sends.
 */
public interface UrlCallback {
    void handleUri(Uri uri);
}
