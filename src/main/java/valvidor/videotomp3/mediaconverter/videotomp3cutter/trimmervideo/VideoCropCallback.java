package valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.VideoConverterActivity;

import garteto.videoactions.SelectedVideoListAdapter;

/**
 * The join list's remove listener: VideoSelectClickListener drops the video from the view's list,
 * and CropInnerPreparedListener hands the player of the first remaining one back to the view.
 */
public class VideoCropCallback implements SelectedVideoListAdapter.ItemActionListener {
    public final VideoCropToMp3View cropView;
    public final VideoConverterActivity activity;

    public VideoCropCallback(VideoCropToMp3View view) {
        this.cropView = view;
        this.activity = view.converterActivity;
    }
}
