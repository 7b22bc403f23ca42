package garteto.ads;

/**
 * Where the media file parser writes its debug messages.
 */
public abstract class BaseLogger {
    public abstract void debug(String message);
}
