package garteto.ads;

/**
 * The service options of an ad settings component.
 */
public interface ServiceOptions {
}
