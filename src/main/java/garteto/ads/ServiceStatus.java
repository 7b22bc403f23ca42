package garteto.ads;

/**
 * The service status of an ad settings component.
 */
public interface ServiceStatus {
}
