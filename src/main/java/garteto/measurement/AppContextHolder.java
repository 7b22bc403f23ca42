/*
 * Keeps only the application context of the given Context, and fails through checkNotNull when the
 * context or its application context is null.
 */
package garteto.measurement;

import android.content.Context;

import garteto.common.ParcelWriter;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        ParcelWriter.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        ParcelWriter.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
