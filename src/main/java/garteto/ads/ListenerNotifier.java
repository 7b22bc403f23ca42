package garteto.ads;

/**
 * A task that passes a domain and an error to the listener of a {@link MessageHub}, if it has one.
 */
public final class ListenerNotifier implements Runnable {
  public final MessageHub owner;
  public final String domain;
  public final String error;

  /**
   * @param owner the {@link MessageHub} whose listener is notified
   * @param domain the domain to pass on
   * @param error the error to pass on
   */
  public ListenerNotifier(MessageHub owner, String domain, String error) {
    this.owner = owner;
    this.domain = domain;
    this.error = error;
  }

  @Override
  public final void run() {
    ActionListener listener = owner.listener;
    if (listener != null) {
      listener.onError(domain, error);
    }
  }
}
