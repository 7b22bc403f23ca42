package garteto.ads;

/**
 * A cache of files.
 */
public interface FileCache {
}
