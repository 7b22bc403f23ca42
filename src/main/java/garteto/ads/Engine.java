package garteto.ads;

/**
 * A script engine.
 */
public interface Engine {
}
