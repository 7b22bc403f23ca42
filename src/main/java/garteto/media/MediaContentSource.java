package garteto.media;

/**
 * The media content of a native ad, as the ad's media view takes it.
 */
public interface MediaContentSource {
}
