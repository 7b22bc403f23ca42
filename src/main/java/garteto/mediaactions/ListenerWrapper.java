/*
 * Ties a BlurMaskFragment to the VideoAdapter.VideoSelectionCallback type; it only stores the
 * fragment and declares no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.VideoAdapter;

public class ListenerWrapper implements VideoAdapter.VideoSelectionCallback {
    public final BlurMaskFragment host;

    public ListenerWrapper(BlurMaskFragment host) {
        this.host = host;
    }


}
