package garteto.ads;

/**
 * Told the result of a script an engine evaluated.
 */
public interface ScriptCallback {
    /** The engine's page has loaded. */
    void onLoaded();
}
