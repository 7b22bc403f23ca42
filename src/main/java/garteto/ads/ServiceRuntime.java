package garteto.ads;

/**
 * The service runtime of an ad settings component.
 */
public interface ServiceRuntime {
}
