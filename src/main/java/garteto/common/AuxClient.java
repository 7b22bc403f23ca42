package garteto.common;

/**
 * The auxiliary client an aux client provider wraps.
 */
public interface AuxClient {
}
