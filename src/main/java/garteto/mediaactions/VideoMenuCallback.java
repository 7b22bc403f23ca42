/*
 * Implements AudioListAdapter3's item-action listener and keeps the BoomerangListFragment it was
 * built with in a final field.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter3;

public class VideoMenuCallback implements AudioListAdapter3.ItemActionListener {
    public final BoomerangListFragment fragment;

    public VideoMenuCallback(BoomerangListFragment fragment) {
        this.fragment = fragment;
    }
}
