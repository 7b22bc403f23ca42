/*
 * Implements AudioListAdapter4.SelectionCallback only by holding the VideoJoinFragment it belongs
 * to; it defines no methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter4;

public class VideoJoinSelectionCallback implements AudioListAdapter4.SelectionCallback {
    public final VideoJoinFragment owner;

    public VideoJoinSelectionCallback(VideoJoinFragment owner) {
        this.owner = owner;
    }
}
