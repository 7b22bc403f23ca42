/*
 * Keeps a VideoListFragment in a final field as an AudioListAdapterTwo.ItemClickListener.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterTwo;

public class VideoActionHandler implements AudioListAdapterTwo.ItemClickListener {

    public final VideoListFragment fragment;

    public VideoActionHandler(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
