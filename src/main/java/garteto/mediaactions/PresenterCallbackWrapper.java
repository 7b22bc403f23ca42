/*
 * Ties a RotateVideoFragment to the AudioListAdapterFour.Callback type; it only stores the
 * fragment and declares no methods.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterFour;

public class PresenterCallbackWrapper implements AudioListAdapterFour.Callback {
    public final RotateVideoFragment host;

    public PresenterCallbackWrapper(RotateVideoFragment host) {
        this.host = host;
    }
}
