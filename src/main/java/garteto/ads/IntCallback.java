package garteto.ads;

/**
 * A callback interface that passes integer to clients.
 */
public interface IntCallback {

  /** Called when an integer value available. */
  void onResult(int result);
}
