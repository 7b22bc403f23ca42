/*
 * Logger that writes debug messages to the Android log under the fixed tag "isoparser", with this
 * instance's own tag as a prefix.
 */
package garteto.ads;

import android.util.Log;

import garteto.utils.AppUtils;

public final class LogWriter extends BaseLogger {

    public String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void debug(String str) {
        String tag = this.tag;
        int capacity = AppUtils.stringLengthPlus(str, AppUtils.stringLengthPlus(tag, 1));
        // For example, tag "moov" and message "ok" are logged as "moov:ok".
        Log.d("isoparser", new StringBuilder(capacity).append(tag).append(":").append(str).toString());
    }
}
