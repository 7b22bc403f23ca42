/*
 * Ties a VideoJoinFragment to the AudioListAdapter4.ClickCallback type; it only stores the
 * fragment and declares no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter4;

public class ItemCallbackWrapper implements AudioListAdapter4.ClickCallback {
    public final VideoJoinFragment owner;

    public ItemCallbackWrapper(VideoJoinFragment owner) {
        this.owner = owner;
    }


}
