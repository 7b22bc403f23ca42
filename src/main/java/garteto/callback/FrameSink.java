package garteto.callback;

/**
 * Receives the results of a background job one at a time, on the job's thread: a frame and the
 * step between frames for the frame extraction of the trimmer screens.
 */
public interface FrameSink<T, V> {
    void onResult(T result, V extra);
}
