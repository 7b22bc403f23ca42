/*
 * Implements AudioAdapter.AudioItemListener only by storing the AudioListFragment2 it was
 * constructed with; it defines no methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioAdapter;

public class AudioListHost implements AudioAdapter.AudioItemListener {
    public final AudioListFragment2 owner;

    public AudioListHost(AudioListFragment2 audioListFragment2) {
        this.owner = audioListFragment2;
    }
}
