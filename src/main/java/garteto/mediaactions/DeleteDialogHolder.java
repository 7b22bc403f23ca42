/*
 * Holds an AudioListFragment and is plugged into AudioListAdapter5 as its selection callback; it
 * declares no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter5;

public class DeleteDialogHolder implements AudioListAdapter5.SelectionCallback {
    public final AudioListFragment target;

    public DeleteDialogHolder(AudioListFragment target) {

        this.target = target;
    }
}
