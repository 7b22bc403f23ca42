/*
 * Callback interface with a single no-argument notification method, onDefault.
 */
package garteto.ads;

public interface DefaultCallback {
    void onDefault();
}
