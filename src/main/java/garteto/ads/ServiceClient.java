package garteto.ads;

/**
 * The service client of an ad settings component.
 */
public interface ServiceClient {
}
