package garteto.ads;

/**
 * Told the result of a script an engine evaluated.
 */
public interface ScriptCallback {
}
