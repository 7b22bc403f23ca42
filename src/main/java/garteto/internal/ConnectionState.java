/*
 * Pairs a required PlayServicesAvailability with a SparseIntArray of per-key counts that starts
 * empty.
 */
package garteto.internal;

import android.util.SparseIntArray;

import garteto.common.ParcelWriter;

public class ConnectionState
{
    public garteto.common.PlayServicesAvailability callbacks;
    public final SparseIntArray keyCounts;
    
    public ConnectionState(final garteto.common.PlayServicesAvailability callbacks) {
        super();
        this.keyCounts = new SparseIntArray();
        // Fails fast on a null availability checker before it is stored.
        ParcelWriter.checkNotNull(callbacks);
        this.callbacks = callbacks;
    }
}
