/*
 * Static helpers for ad code: UUID normalisation, null-or-empty checks, stack-trace text, a
 * main-thread test, density checks with pixel-to-dp conversion, and walking a view's context chain
 * to its Activity.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdUtils {
    public static String normalizeUuid(String value) {
        // Strings that are null or not in the 8-4-4-4-12 hex UUID form are returned unchanged;
        // only matching strings are rewritten.
        if (value == null || !value.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            return value;
        }
        UUID fromString = UUID.fromString(value);
        // ByteBuffer's default big-endian order places the most significant 64 bits first,
        // matching the digit order of the input, before the 16 bytes go to AdLog.toHexString.
        byte[] bytes = new byte[16];
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.putLong(fromString.getMostSignificantBits());
        wrap.putLong(fromString.getLeastSignificantBits());
        return AdLog.toHexString(bytes, true);
    }

    /**
     * Tells the publisher in the log when a request is sent from a test device.
     */
    public static void applyTestMode(Context context, boolean testMode) {
        if (testMode) {
            AdLog.logInfo("This request is sent from a test device.");
        }
    }

    public static boolean isNullOrEmpty(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }

    public static String stackTraceToString(Throwable t) {
        StringWriter writer = new StringWriter();
        // The trace is printed through StackTracePrinter into an in-memory writer and returned as
        // one string.
        StackTracePrinter.instance.printTo(t, new PrintWriter(writer));
        return writer.toString();
    }

    public static boolean isMainThread() {
        // Compares the calling thread's Looper with the main one; a thread with no Looper gets
        // null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isValidDensity(DisplayMetrics metrics) {
        // A zero density would make pxToDp divide by zero, so this returns false for that case and
        // for null metrics.
        return metrics != null && metrics.density != 0.0f;
    }

    public static long pxToDp(double valuePx, DisplayMetrics metrics) {
        // Divides by density and rounds to the nearest whole number. For example, 150 px at
        // density 2.0 gives 75, and 3 px at 2.0 gives 2 because 1.5 rounds up.
        return Math.round(valuePx / (double) metrics.density);
    }

    // Walks at most 10 levels of wrapped contexts looking for the hosting Activity.
    public static Activity findActivity(View view) {
        View root = view.getRootView();
        // Starts from the root view's context when there is one, and falls back to the view's own
        // context otherwise.
        Context context = (root != null ? root : view).getContext();
        int loops = 0;
        // A context that is not a ContextWrapper ends the walk with null. An Activity is itself a
        // ContextWrapper, so it is checked inside the loop.
        while (context instanceof ContextWrapper && loops < 10) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            loops++;
        }
        return null;
    }

    static {
        "0123456789abcdef".toCharArray();
    }
}
