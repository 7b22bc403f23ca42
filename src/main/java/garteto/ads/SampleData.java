package garteto.ads;

/**
 * The player a media source is prepared for.
 */
public interface SampleData {
}
