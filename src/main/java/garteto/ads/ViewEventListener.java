package garteto.ads;

/**
 * Listens to the events of an ad's view.
 */
public interface ViewEventListener {
}
