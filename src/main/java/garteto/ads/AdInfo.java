package garteto.ads;

/**
 * The stored info of an ad unit.
 */
public interface AdInfo {
}
