package valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;

import garteto.videoactions.SelectedVideoListAdapter;

/**
 * The join list's tap listener: VideoPlayClickListener plays the tapped video in the view's player,
 * and CropPreparedListener hands the prepared player back to the view (outer).
 */
public class VideoLoadListener implements SelectedVideoListAdapter.SelectionListener {
    public final VideoCropToMp3View outer;
    public final VideoConverterActivity activity;

    public VideoLoadListener(VideoCropToMp3View view) {
        this.outer = view;
        this.activity = view.converterActivity;
    }
}
