/*
 * Carries a MirrorVideoFragment as AudioListAdapter32's item action listener; it declares no
 * methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter32;

public class VideoItemCallback implements AudioListAdapter32.ItemActionListener {
    public final MirrorVideoFragment owner;

    public VideoItemCallback(MirrorVideoFragment owner) {

        this.owner = owner;
    }




}
