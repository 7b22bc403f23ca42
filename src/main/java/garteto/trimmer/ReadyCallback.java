/*
 * Callback with one no-argument method, onReady, that returns nothing.
 */
package garteto.trimmer;

public interface ReadyCallback {
  void onReady();
}
