/*
 * Overlay listener that records null on its Analytics callback when the overlay is hidden and does
 * nothing when it is shown.
 */
package garteto.ads;

public final class ForwardingListener implements OverlayEventListener {
  public final Analytics callback;

  public ForwardingListener(Analytics recorder) {
    this.callback = recorder;
  }

  @Override
  public final void onHidden() {
    this.callback.record(null);
  }

  @Override
  public final void onShown() {

  }
}
