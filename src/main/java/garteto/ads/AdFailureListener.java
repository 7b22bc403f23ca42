/*
 * Turns a connection failure into a failed future by completing the wrapped SettableFutureWrapper
 * with an exception.
 */
package garteto.ads;

import garteto.common.ConnectionFailure;
import garteto.internal.BaseClient;

public final class AdFailureListener
  implements BaseClient.ConnectionFailedCallback
{
  public final SettableFutureWrapper result;

  public AdFailureListener(SettableFutureWrapper paramSettableFutureWrapper)
  {
    this.result = paramSettableFutureWrapper;
  }

  @Override
  public final void onConnectionFailed(ConnectionFailure paramConnectionFailure)
  {
    // The ConnectionFailure is not inspected, so every failure gives the same generic message.
    this.result.setException(new RuntimeException("Connection failed."));
  }
}
