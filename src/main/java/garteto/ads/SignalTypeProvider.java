package garteto.ads;

/** Factory for {@link TriStatePingbackHelper}. */
public final class SignalTypeProvider implements Provider {
  @Override
  public final Object get() {
    // The statuses are passed in will-update, did-update, failed order, and each get() makes a new
    // helper.
    final TriStatePingbackHelper returnValue =
        new TriStatePingbackHelper(
            SignalRequestStatus.REQUEST_WILL_UPDATE_SIGNALS,
            SignalRequestStatus.REQUEST_DID_UPDATE_SIGNALS,
            SignalRequestStatus.REQUEST_FAILED_TO_UPDATE_SIGNALS);
    AdLog.requireNonNull(returnValue,
          "Cannot return null from a non-@Nullable @Provides method");
    return returnValue;
  }
}
