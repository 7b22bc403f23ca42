/*
 * Queues a remote performAction request carrying a Bundle of arguments, the callback and the
 * call's inherited timestamp.
 */
package garteto.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceRunnable extends MeasurementCore.ServiceCall {
  public final Bundle args;
  public final BlockingResult callback;
  public final MeasurementCore service;

  public ServiceRunnable(MeasurementCore service, Bundle args, BlockingResult callback) {
    service.super(true);
    this.service = service;
    this.args = args;
    this.callback = callback;
  }

  @Override
  public final void run() throws RemoteException {
    this.service.service.performAction(this.args, this.callback, this.timestamp);
  }

  @Override
  public final void onFailure() {
    // Sends null so the callback still gets an answer when the call cannot run.
    this.callback.send(null);
  }
}
