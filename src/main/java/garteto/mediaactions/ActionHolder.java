/*
 * Holds the AudioMergeFragment it was created with as an audio list listener and declares no
 * methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter2;

public class ActionHolder implements AudioListAdapter2.AudioListener {
    public final AudioMergeFragment owner;

    public ActionHolder(AudioMergeFragment fragment) {
        this.owner = fragment;
    }
}
