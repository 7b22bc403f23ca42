/*
 * Collects event strings in a list that is safe for concurrent adds, and the static record method
 * formats a name, an int and a long into each entry.
 */
package garteto.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import garteto.utils.AppUtils;
import garteto.settings.AppSettings;

public final class EventRecorder {

    /**
     * Adds from several threads are safe here, but iterating over the list still requires
     * synchronizing on it.
     */
    public final List<String> entries = Collections.synchronizedList(new ArrayList<>());
    public final AppSettings settings;

    public EventRecorder(AppSettings settings) {
        this.settings = settings;
    }

    public static void record(EventRecorder eventRecorder, String str, int i, long j) {
        List<String> entries = eventRecorder.entries;
        int capacity = AppUtils.stringLengthPlus(str, 33);
        // Example: record(r, "load", 2, 150L) appends the string "load.2.150".
        entries.add(new StringBuilder(capacity).append(str).append(".").append(i).append(".").append(j).toString());
    }
}
