/*
 * Validated Android log tag. The constructor rejects a null or overlong tag and turns an empty
 * prefix into null. isLoggable asks Log whether this tag is enabled at a given level.
 */
package garteto.internal;

import android.util.Log;

import garteto.common.ParcelWriter;

public final class LogTag
{
    public final String tag;
    public final String prefix;
    
    public LogTag(final String s, String s2) {
        super();
        ParcelWriter.checkNotNullWithMessage(s, "log tag cannot be null");
        // Android log tags may be at most 23 characters long
        final boolean b = s.length() <= 23;
        Object[] array = new Object[2];
        array[0] = s;
        array[1] = 23;
        if (!b) {
            final String format = String.format("tag \"%s\" is longer than the %d character maximum", array);
            throw new IllegalArgumentException(format);
        }
        this.tag = s;
        // Both null and the empty string end up as null, so callers need to test the prefix only
        // against null.
        if (s2 == null || s2.length() <= 0) {
            s2 = null;
        }
        this.prefix = s2;
    }
    
    public final boolean isLoggable(final int n) {
        return Log.isLoggable(this.tag, n);
    }
}
