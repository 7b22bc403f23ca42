package garteto.ads;

/**
 * The info of a result.
 */
public interface ResultInfo {
}
