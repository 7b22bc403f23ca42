package garteto.ads;

import android.util.Log;

import java.util.Locale;

/**
 * Error log of the network request queue.
 */
public final class VolleyLog {
    public static final String TAG = "Volley";

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
