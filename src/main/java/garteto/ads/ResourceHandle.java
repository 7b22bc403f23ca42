package garteto.ads;

/**
 * A media resource a resource loader loads.
 */
public interface ResourceHandle {
}
