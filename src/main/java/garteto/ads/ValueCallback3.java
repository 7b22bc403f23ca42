package garteto.ads;

/**
 * Callback that receives a single value.
 *
 * @param <T> the type of the value.
 */
public interface ValueCallback3<T> {
  /**
   * Takes one delivered value and returns nothing.
   */
  void onValue(T value);
}
