package garteto.ads;

public final class ForwardingListener implements OpenCloseListener {
  public final Analytics callback;

  public ForwardingListener(Analytics recorder) {
    this.callback = recorder;
  }

  @Override
  public final void onClose() {
    this.callback.record(null);
  }

  @Override
  public final void onOpen() {

  }
}
