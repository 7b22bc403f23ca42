package garteto.ads;

/**
 * The service connection of an ad settings component.
 */
public interface ServiceConnection {
}
