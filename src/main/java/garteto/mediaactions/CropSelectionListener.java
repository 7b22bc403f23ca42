/*
 * Implements the adapter's selection listener interface and only stores the crop output fragment
 * it was given.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemListAdapter;

public class CropSelectionListener implements AudioItemListAdapter.SelectionListenerAlt {
    public final CropOutputFragment host;

    public CropSelectionListener(CropOutputFragment host) {
        this.host = host;
    }
}
