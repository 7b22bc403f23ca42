package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface com.google.android.gms.ads.internal.signals.ISignalCallback, which the signal
 * generator's caller hands in to be told the generated signals. Stand-in: its calls are not shown
 * in this tree (the caller's side of the signal service is not rebuilt), so it declares none.
 */
public interface SignalCallback extends IInterface {
}
