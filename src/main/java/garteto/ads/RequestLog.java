package garteto.ads;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The network request log. A request's markers are kept only while the "Volley" tag logs at
 * VERBOSE.
 */
public final class RequestLog {
    public static final String TAG = "Volley";

    /**
     * The named points a request passed, with the thread and the time; written out once when the
     * request finishes.
     */
    public static final class Markers {
        public static final boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

        public final List<Marker> markers = new ArrayList<>();
        public boolean finished = false;

        public final synchronized void add(String name, long threadId) {
            if (this.finished) {
                throw new IllegalStateException("Marker added to finished log");
            }
            this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
        }

        /**
         * Ends the log and writes the request's total time under header, then each marker with
         * the time since the one before it.
         */
        public final synchronized void addEvent(String header) {
            this.finished = true;
            if (this.markers.isEmpty()) {
                return;
            }
            long previous = this.markers.get(0).time;
            long duration = this.markers.get(this.markers.size() - 1).time - previous;
            if (duration <= 0) {
                return;
            }
            Log.d(TAG, String.format(Locale.US, "(%-4d ms) %s", duration, header));
            for (Marker marker : this.markers) {
                Log.d(TAG, String.format(Locale.US, "(+%-4d) [%2d] %s", marker.time - previous, marker.thread, marker.name));
                previous = marker.time;
            }
        }
    }

    /** One named point of a request. */
    public static final class Marker {
        public final String name;
        public final long thread;
        public final long time;

        public Marker(String name, long thread, long time) {
            this.name = name;
            this.thread = thread;
            this.time = time;
        }
    }
}
