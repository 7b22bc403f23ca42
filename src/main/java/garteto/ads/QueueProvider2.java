/*
 * Provider that returns a new TripleHolder of the will-render, did-render and failed-to-render
 * event types, in that order.
 */
package garteto.ads;

public final class QueueProvider2
  implements Provider
{
  @Override
  public final Object get()
  {
    TripleHolder localTripleHolder = new TripleHolder(AdEventType.REQUEST_WILL_RENDER, AdEventType.REQUEST_DID_RENDER, AdEventType.REQUEST_FAILED_TO_RENDER);
    AdLog.checkNotNull(localTripleHolder, "Cannot return null from a non-@Nullable @Provides method");
    return localTripleHolder;
  }
}
