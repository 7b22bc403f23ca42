/*
 * Holds base state for sparse stores: per-integer-key maps from TrackGroupArray to StoredEntry,
 * per-integer-key boolean flags and a SelectionListener.
 */
package garteto.ads;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class AbstractSparseStore extends BaseStore {
    public final SparseArray<Map<TrackGroupArray, StoredEntry>> sparseMaps = new SparseArray<>();
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public SelectionListener listener;
}
