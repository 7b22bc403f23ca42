/*
 * Provides a new TripleHolder of the will-update, did-update and failed-to-update signal event
 * types, in that order, on each get call.
 */
package garteto.ads;

/** Factory for {@link TripleHolder}. */
public final class SignalTypeProvider implements Provider {
  @Override
  public final Object get() {
    final TripleHolder returnValue =
        new TripleHolder(
            AdEventType.REQUEST_WILL_UPDATE_SIGNALS,
            AdEventType.REQUEST_DID_UPDATE_SIGNALS,
            AdEventType.REQUEST_FAILED_TO_UPDATE_SIGNALS);
    AdLog.requireNonNull(returnValue,
          "Cannot return null from a non-@Nullable @Provides method");
    return returnValue;
  }
}
