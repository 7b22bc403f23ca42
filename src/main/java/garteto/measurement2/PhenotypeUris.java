/*
 * Builds and caches content URIs for paths under a fixed provider prefix, holding the class lock
 * for each lookup.
 */
package garteto.measurement2;

import android.net.Uri;
import android.util.ArrayMap;

public final class PhenotypeUris {
  public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

  public static synchronized Uri getUri(String path) {
    Uri uri = uriCache.getOrDefault(path, null);
    if (uri == null) {
      String encodedPath = String.valueOf(Uri.encode(path));
      // The path is URI-encoded before it is appended. For example, "a b" becomes "a%20b" after
      // the prefix, and an empty encoded path gives the bare prefix.
      uri = Uri.parse(encodedPath.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(encodedPath) : new String("content://com.google.android.gms.phenotype/"));
      uriCache.put(path, uri);
    }
    return uri;
  }
}
