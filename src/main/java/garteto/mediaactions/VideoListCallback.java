/*
 * Implements AudioListAdapterThree's item listener and keeps the ResizeOutputFragment it was built
 * with in a final field.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterThree;

public class VideoListCallback implements AudioListAdapterThree.ItemListener {
    public final ResizeOutputFragment fragment;

    public VideoListCallback(ResizeOutputFragment fragment) {
        this.fragment = fragment;
    }
}
