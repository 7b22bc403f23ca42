/*
 * Deprecated callback interface that is handed a NetworkRequest through onResult.
 */
package garteto.ads;

@Deprecated
public interface ResultCallback<T> {
  void onResult(NetworkRequest<T> networkRequest);
}
