/*
 * Starts a drag of a selected-video row when it is long-pressed, by reaching through the adapter's
 * item listener to the touch helper of the enclosing view.
 */
package garteto.videoactions;

import android.view.View;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

public class LongClickSelectListener implements View.OnLongClickListener {

    public final SelectedVideoListAdapter adapter;
    public final int position;
    public final SelectedVideoListAdapter.SelectedVideoViewHolder videoListingHolder;

    public LongClickSelectListener(SelectedVideoListAdapter adapter, int position, SelectedVideoListAdapter.SelectedVideoViewHolder videoListingHolder) {
        this.adapter = adapter;
        this.position = position;
        this.videoListingHolder = videoListingHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Until a selection listener is set, nothing happens and the press is reported as not
        // consumed.
        if (adapter.selectionListener == null) {
            return false;
        }
        adapter.selectedItem = adapter.videos.get(position);
        // itemListener must be a VideoCropToMp3View.ItemLongClickHandler; any other type makes
        // this cast throw.
        VideoCropToMp3View.ItemLongClickHandler mp3Listener = (VideoCropToMp3View.ItemLongClickHandler) adapter.itemListener;
        mp3Listener.outer.touchHelper
                .startDrag(videoListingHolder);
        return false;
    }
}
