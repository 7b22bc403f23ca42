/*
 * Collects named source results in insertion order, alongside a timestamp that the caller sets.
 */
package garteto.ads;

import java.util.ArrayList;

public final class PendingBatch {
    public final ArrayList<NamedSourceResult> items = new ArrayList<>();
    public long timestamp;
}
