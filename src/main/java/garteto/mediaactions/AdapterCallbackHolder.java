/*
 * Wraps a MuteVideoFragment as an AudioItemAdapter.MoreOptionsListener, holding it in the final
 * owner field.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioItemAdapter;

public class AdapterCallbackHolder implements AudioItemAdapter.MoreOptionsListener {
    public final MuteVideoFragment owner;

    public AdapterCallbackHolder(MuteVideoFragment fragment) {
        owner = fragment;
    }
}
