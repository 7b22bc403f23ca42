package garteto.ads;

/**
 * Told of an ad content's default event.
 */
public interface ContentListener {
    void onDefaultEvent();
}
