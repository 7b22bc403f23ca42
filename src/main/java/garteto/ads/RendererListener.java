package garteto.ads;

/**
 * Listens to an ad's renderer.
 */
public interface RendererListener {
}
