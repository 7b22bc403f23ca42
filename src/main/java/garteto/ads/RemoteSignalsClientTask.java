package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

import garteto.core.ServiceLocator;

/**
 * Retrieves signals from a remote service through a bound {@link SignalsServiceClient}.
 *
 * <p>The request is sent once the connection is established.
 */
public final class RemoteSignalsClientTask extends SignalsClientBase {

  /**
   * Construct a RemoteSignalsClientTask.
   *
   * @param context The Android context to use when binding to the service.
   */
  public RemoteSignalsClientTask(Context context) {
    // This object is passed as both listener arguments, so connection callbacks such as
    // onConnected arrive here.
    Looper looper = ServiceLocator.instance.clientHelper.getLooper();
    client = new SignalsServiceClient(context, looper, this, this);
  }

  /**
   * Connects to the signal service and returns the future that receives the signals.
   *
   * @param adInfo the parameters to provide to the signal service.
   * @return the future that receives the signal stream or an exception.
   */
  public final ListenableFuture<InputStream> getSignals(AdInfoParcel adInfo) {
    // Only the first call connects and registers the listener. Later calls get the same future,
    // and their adInfo is ignored.
    synchronized (lock) {
      // For duplicate requests, start only one.
      if (!requested) {
        requested = true;
        this.adInfo = adInfo;
        client.connect();
        // The listener runs inline on whichever thread completes the future.
        future.delegate.addListener(this::runSignalCollection, ExecutorPools.inlineExecutor);
      }
      return future;
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Passes the {@link #adInfo} request to the signal service.
   */
  @Override
  public final void onConnected(Bundle connectionHint) {
    synchronized (lock) {
      // For duplicate calls, run only one.
      if (!started) {
        started = true;
        try {
          client.getService().getSignals(adInfo, new StreamCallbackAdapter(this));
        } catch (RemoteException | IllegalArgumentException iae) {
          future.setException(new ErrorResult(0));
        } catch (Throwable t) {
          AdsInitializer initializer = ServiceLocator.instance.analytics;
          ExceptionReporter.forContext(initializer.appContext, initializer.versionInfo)
              .report(t, "RemoteSignalsClientTask.onConnected");
          future.setException(new ErrorResult(0));
        }
      }
    }
  }
}
