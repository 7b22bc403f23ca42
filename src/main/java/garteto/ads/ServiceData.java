package garteto.ads;

/**
 * The service data an ad component is built with.
 */
public interface ServiceData {
}
