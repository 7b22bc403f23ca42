package garteto.tracing;

import android.os.Trace;

/**
 * A named section of the system trace: begun when made, ended by end() on the same thread.
 */
public final class TraceSection {
    public final String name;

    public TraceSection(String name) {
        this.name = name;
        Trace.beginSection(name);
    }

    public final void end() {
        Trace.endSection();
    }
}
