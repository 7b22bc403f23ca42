package garteto.ads;

/**
 * Emits the load events of an ad.
 */
public interface AdLoadEmitter {
}
