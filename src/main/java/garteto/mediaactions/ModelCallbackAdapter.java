/*
 * Keeps a GifOutputFragment reference as an AudioListAdapter22.ItemActionListener; it declares no
 * methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter22;

public class ModelCallbackAdapter implements AudioListAdapter22.ItemActionListener {
    public final GifOutputFragment owner;

    public ModelCallbackAdapter(GifOutputFragment context) {
        this.owner = context;
    }
}
