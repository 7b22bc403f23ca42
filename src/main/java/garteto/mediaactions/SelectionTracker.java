/*
 * Implements AudioItemAdapter.SelectionListener by only keeping a reference to its
 * MuteVideoFragment; it defines no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemAdapter;

public class SelectionTracker implements AudioItemAdapter.SelectionListener {
    public final MuteVideoFragment owner;

    public SelectionTracker(MuteVideoFragment owner) {
        this.owner = owner;
    }
}
