/*
 * Keeps a VideoListFragment2 in a final field as the AudioItemSelectAdapter selection listener.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemSelectAdapter;

public class VideoItemCallback2 implements AudioItemSelectAdapter.SelectionListenerSelect {
    public final VideoListFragment2 owner;

    public VideoItemCallback2(VideoListFragment2 owner) {
        this.owner = owner;
    }
}
