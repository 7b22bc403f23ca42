package garteto.ads;

/**
 * The service settings of an ad settings component.
 */
public interface ServiceSettings {
}
