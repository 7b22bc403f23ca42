/*
 * Holds a VideoListFragment2 and acts as the more-options listener for AudioItemSelectAdapter; it
 * declares no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemSelectAdapter;

public class MenuActionHolder implements AudioItemSelectAdapter.MoreOptionsListenerSelect {
    public final VideoListFragment2 clickListener;
    public MenuActionHolder(VideoListFragment2 clickListener) {
        this.clickListener = clickListener;
    }
}
