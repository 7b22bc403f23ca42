/*
 * A stand-in for Play services' Status: the status code and message an API call ended with.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int versionCode;
    /** The status code. */
    public final int for_;
    /** The status message, or null. */
    public final String int_;
    public final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String message, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.for_ = statusCode;
        this.int_ = message;
        this.pendingIntent = pendingIntent;
    }
}
