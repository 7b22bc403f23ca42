package garteto.measurement2;

import android.os.RemoteException;

public final class ScreenNameTask extends MeasurementCore.Stub {
  public final BlockingResult callback;
  public final MeasurementCore service;

  public ScreenNameTask(MeasurementCore service, BlockingResult callback) {
    service.super(true);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() throws RemoteException {
    this.service.serviceImpl.getCurrentScreenName(this.callback);
  }

  @Override
  public final void fail() {
    this.callback.set(null);
  }
}
