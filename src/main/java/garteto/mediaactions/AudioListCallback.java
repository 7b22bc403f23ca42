/*
 * Implements AudioListAdapter22's selection listener and keeps the GifOutputFragment it was built
 * with in a final field.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter22;

public class AudioListCallback implements AudioListAdapter22.SelectionListener {
    public final GifOutputFragment fragment;

    public AudioListCallback(GifOutputFragment fragment) {
        this.fragment = fragment;
    }
}
