package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of the mediation adapter creator (IAdapterCreator) that the app hands to the
 * ad creators; they only pass it on across the binder.
 */
public interface AdPayload extends IInterface {
}
