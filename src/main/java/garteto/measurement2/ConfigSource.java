package garteto.measurement2;

import android.net.Uri;

/**
 * Where a group of phenotype flags is read: the content URI of their package, with the prefixes
 * put before each flag's name there and in Gservices.
 */
public final class ConfigSource {
    public final Uri uri;
    public final String prefix;
    public final String gservicesPrefix;

    public ConfigSource(Uri uri) {
        this(uri, "", "");
    }

    public ConfigSource(Uri uri, String prefix, String gservicesPrefix) {
        this.uri = uri;
        this.prefix = prefix;
        this.gservicesPrefix = gservicesPrefix;
    }
}
