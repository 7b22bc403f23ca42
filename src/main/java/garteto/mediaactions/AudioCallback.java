/*
 * Keeps an AudioListFragment2 in a final field as the AudioAdapter audio selection callback.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioAdapter;

public class AudioCallback implements AudioAdapter.AudioSelectionCallback {
    public final AudioListFragment2 owner;

    public AudioCallback(AudioListFragment2 owner) {
        this.owner = owner;
    }
}
