/*
 * Queues a remote request for the current screen name, delivering the result through callback.
 */
package garteto.measurement2;

import android.os.RemoteException;

public final class ScreenNameTask extends MeasurementCore.ServiceCall {
  public final BlockingResult callback;
  public final MeasurementCore service;

  public ScreenNameTask(MeasurementCore service, BlockingResult callback) {
    service.super(true);
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() throws RemoteException {
    this.service.service.getCurrentScreenName(this.callback);
  }

  @Override
  public final void onFailure() {
    // Sends null so the callback still gets an answer when the call cannot run.
    this.callback.send(null);
  }
}
