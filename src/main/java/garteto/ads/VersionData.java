package garteto.ads;

/**
 * The version data a load tracker logs with.
 */
public interface VersionData {
}
