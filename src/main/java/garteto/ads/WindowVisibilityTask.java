/*
 * Task that, when run, passes the visibility captured at construction to the host's listener, or
 * does nothing if the host has no listener then.
 */
package garteto.ads;

public final class WindowVisibilityTask implements Runnable {

  public final FlushOwner host;
  public final int visibility;

  public WindowVisibilityTask(FlushOwner host, int visibility) {
    this.host = host;
    this.visibility = visibility;
  }

  @Override
  public final void run() {
    AdViewListener listener = host.listener;
    if (listener != null) {
      listener.onWindowVisibilityChanged(visibility);
    }
  }
}
