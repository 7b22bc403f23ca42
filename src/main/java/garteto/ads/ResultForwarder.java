/*
 * Passes a successful lookup result to every listener in the parent's registry, wrapped in an
 * AdResultConsumer.
 */
package garteto.ads;

public final class ResultForwarder implements DbCallback<AdRequestParams3> {
  public final ResponseAsyncFunction parent;

  public ResultForwarder(ResponseAsyncFunction parent) {
    this.parent = parent;
  }

  @Override
  public final void onSuccess(AdRequestParams3 rtbResponse) {
    parent.registry.forEachListener(new AdResultConsumer(rtbResponse));
  }

  @Override
  public final void onFailure(Throwable e) {
    // Failures are ignored.
  }
}
