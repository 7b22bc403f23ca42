package garteto.ads;

/**
 * A source of request parameters.
 */
public interface ParamSource {
}
