/*
 * Implements AudioListAdapterFour.ItemListener only by holding the RotateVideoFragment passed in;
 * it defines no callback methods itself.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterFour;

public class RotateVideoItemListener implements AudioListAdapterFour.ItemListener {
    public final RotateVideoFragment owner;

    public RotateVideoItemListener(RotateVideoFragment owner) {
        this.owner = owner;
    }
}
