package garteto.internal;

import android.os.IInterface;

/**
 * Binder interface through which Play services' service broker answers a service request
 * (com.google.android.gms.common.internal.IGmsCallbacks).
 */
public interface AudioCutterFragment extends IInterface {
}
