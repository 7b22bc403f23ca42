package garteto.answers;

import android.util.Log;

import java.util.Locale;

import garteto.logging.FabricLogger;

/**
 * The limits event attributes are held to: at most maxAttributes keys, keys and values at most
 * maxLength characters. A broken limit is reported to the log sink, never thrown.
 */
public class AttributeLimits {
    public final int maxAttributes;
    public final int maxLength;
    public final FabricLogger sink;

    public AttributeLimits(int maxAttributes, int maxLength, FabricLogger sink) {
        this.maxAttributes = maxAttributes;
        this.maxLength = maxLength;
        this.sink = sink;
    }

    /**
     * True, and reported, when the value is null; what names it in the report ("key", "value").
     */
    public boolean isInvalid(String value, String what) {
        if (value == null) {
            report(new NullPointerException(what + " must not be null"));
            return true;
        }
        return false;
    }

    /**
     * Cuts a text longer than maxLength to its first maxLength characters and reports the cut.
     */
    public String sanitize(String value) {
        if (value.length() <= maxLength) {
            return value;
        }
        report(new IllegalArgumentException(String.format(Locale.US, "String is too long, truncating to %d characters", maxLength)));
        return value.substring(0, maxLength);
    }

    public void report(RuntimeException e) {
        if (sink.isLoggable("Answers", 6)) {
            Log.e("Answers", "Invalid user input detected", e);
        }
    }
}
