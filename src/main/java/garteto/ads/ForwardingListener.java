package garteto.ads;

public final class ForwardingListener implements OpenCloseListener {
  public final EventRecorder callback;

  public ForwardingListener(EventRecorder recorder) {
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
