/*
 * Provider that returns, on each get(), a new TripleHolder of the will-update, did-update and
 * failed-to-update GMS signal events, in that order.
 */
package garteto.ads;

public final class RequestSignalsProvider implements Provider {

  public RequestSignalsProvider() {}

  @Override
  public final Object get() {
    TripleHolder triple = new TripleHolder(
        AdEventType.REQUEST_WILL_UPDATE_GMS_SIGNALS,
        AdEventType.REQUEST_DID_UPDATE_GMS_SIGNALS,
        AdEventType.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);

    AdLog.checkNotNull(triple, "Cannot return null from a non-@Nullable @Provides method");
    return triple;
  }
}
