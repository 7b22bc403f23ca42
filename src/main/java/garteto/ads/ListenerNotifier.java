package garteto.ads;

/**
 * A task that passes a domain and an error to the listener of a {@link FlushOwner}, if it has one.
 */
public final class ListenerNotifier implements Runnable {
  public final FlushOwner owner;
  public final String domain;
  public final String error;

  /**
   * @param owner the {@link FlushOwner} whose listener is notified
   * @param domain the domain to pass on
   * @param error the error to pass on
   */
  public ListenerNotifier(FlushOwner owner, String domain, String error) {
    this.owner = owner;
    this.domain = domain;
    this.error = error;
  }

  @Override
  public final void run() {
    AdViewListener listener = owner.listener;
    if (listener != null) {
      listener.onError(domain, error);
    }
  }
}
