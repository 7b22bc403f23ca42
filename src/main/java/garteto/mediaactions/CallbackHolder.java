/*
 * Holds the VideoListFragment it was created with as an item listener and declares no methods of
 * its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterTwo;

public class CallbackHolder implements AudioListAdapterTwo.ItemListener {

    public final VideoListFragment owner;

    public CallbackHolder(VideoListFragment fragment) {
        this.owner = fragment;
    }
}
