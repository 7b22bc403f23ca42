package garteto.ads;

/**
 * The ad's event listener as NonNullProvider's module binds it. No file shows what it does with
 * the events, so it only stands for the remote AdEventListener it is handed on as.
 */
public abstract class AdEventListenerImpl implements AdEventListener {
}
