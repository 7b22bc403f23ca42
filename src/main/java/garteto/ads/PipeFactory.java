package garteto.ads;

/**
 * The owner of a stream pipe loader; the loader keeps nothing of it.
 */
public final class PipeFactory {
}
