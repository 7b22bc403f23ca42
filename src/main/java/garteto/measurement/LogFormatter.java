package garteto.measurement;

import android.os.Bundle;

/**
 * Renders event names, parameter keys and bundles for the log. With verbose logging off, names are
 * shown as they are and bundles only by their keys.
 */
public final class LogFormatter extends AppComponentDelegate {

    public LogFormatter(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    public final boolean isVerbose() {
        return getLogger().isLoggable(3);
    }

    public final String formatEventName(String name) {
        return name;
    }

    public final String formatName(String name) {
        return name;
    }

    public final String formatKey(String key) {
        return key;
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!isVerbose()) {
            return bundle.keySet().toString();
        }
        StringBuilder builder = new StringBuilder("Bundle[{");
        for (String key : bundle.keySet()) {
            if (builder.length() != 8) {
                builder.append(", ");
            }
            builder.append(formatKey(key)).append("=").append(bundle.get(key));
        }
        return builder.append("}]").toString();
    }
}
