/*
 * Callback interface with six notifications: a code, start and removal with counters, indexed and
 * named ranges, and completion with a media format.
 */
package garteto.ads;

public interface ProgressListener {
    void onCode(int code);

    void onFinished(MediaFormat2 mediaFormat);

    void onNamedRange(String name, long start, long end);

    void onRange(int index, long start, long end);

    void onRemoved(Counters counters);

    void onStarted(Counters counters);
}
