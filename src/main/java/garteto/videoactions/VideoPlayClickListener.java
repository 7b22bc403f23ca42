/*
 * Loads the tapped video from the selected list into the trimmer's shared static video view, and
 * registers a prepared listener built from the adapter's selection listener. If setting the source
 * fails, it shows a toast and finishes the listener's activity. A failed focus request only prints
 * its stack trace.
 */
package garteto.videoactions;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoLoadListener;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.ZVideoView;

import garteto.model.MediaFileDetails;
import garteto.trimmer.CropPreparedListener;

public class VideoPlayClickListener implements View.OnClickListener {
    public final SelectedVideoListAdapter adapter;
    public final int position;

    public VideoPlayClickListener(SelectedVideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no selection listener the tap does nothing; otherwise it must be a
        // VideoLoadListener or the cast throws.
        if (this.adapter.selectionListener == null) return;

        // retreive current item
        this.adapter.selectedItem = this.adapter.videos.get(this.position);

        // load the selected video into the trimmer's video view
        VideoLoadListener listener = (VideoLoadListener) this.adapter.selectionListener;
        MediaFileDetails item = this.adapter.selectedItem;
        ZVideoView videoView = VideoCropToMp3View.videoView;
        // With no video view in place the item is still recorded as selected, but nothing loads.
        if (videoView != null) {
            try {
                videoView.setVideoURI(Uri.parse(item.artist));
                VideoCropToMp3View.videoView.setOnPreparedListener(new CropPreparedListener(listener));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(listener.activity, "Error Inflating Video", Toast.LENGTH_SHORT).show();
                listener.activity.finish();
            }
            try {
                VideoCropToMp3View.videoView.requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
