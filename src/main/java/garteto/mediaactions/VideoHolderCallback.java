/*
 * Keeps an AudioListFragment in a final field as the AudioListAdapter5 action callback.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter5;

public class VideoHolderCallback implements AudioListAdapter5.ActionCallback {
    public final AudioListFragment fragment;

    public VideoHolderCallback(AudioListFragment owner) {
        this.fragment = owner;
    }
}
