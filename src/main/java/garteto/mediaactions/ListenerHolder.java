/*
 * Serves as an AudioListAdapter3 selection listener for a BoomerangListFragment; its body only
 * stores that fragment.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter3;

public class ListenerHolder implements AudioListAdapter3.SelectionListener {
    public final BoomerangListFragment fragment;

    public ListenerHolder(BoomerangListFragment boomerangListFragment) {
        this.fragment = boomerangListFragment;
    }
}
