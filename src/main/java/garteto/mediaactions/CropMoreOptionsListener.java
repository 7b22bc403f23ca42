/*
 * Implements the adapter's more-options listener interface and only stores the crop output
 * fragment it was given.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemListAdapter;

public class CropMoreOptionsListener implements AudioItemListAdapter.MoreOptionsListenerAlt {
    public final CropOutputFragment host;

    public CropMoreOptionsListener(CropOutputFragment host) {
        this.host = host;
    }
}
