package garteto.ads;

/**
 * The payload of a response.
 */
public interface ResponsePayload {
}
