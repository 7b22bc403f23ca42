package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterTwo;

/**
 * Gives the adapter's item-click callback its VideoListFragment.
 */
public class VideoActionHandler implements AudioListAdapterTwo.ItemClickListener {

    public final VideoListFragment __instance;

    public VideoActionHandler(VideoListFragment fragment) {
        __instance = fragment;
    }
}
