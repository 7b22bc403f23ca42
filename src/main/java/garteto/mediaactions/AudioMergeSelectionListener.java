/*
 * Implements AudioListAdapter2.AudioSelectionListener only by keeping the AudioMergeFragment
 * passed to it; it defines no methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter2;

public class AudioMergeSelectionListener implements AudioListAdapter2.AudioSelectionListener {
    public final AudioMergeFragment owner;

    public AudioMergeSelectionListener(AudioMergeFragment owner) {
        this.owner = owner;
    }
}
