package garteto.trimmer;

import android.widget.SeekBar;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

/**
 * The resolution bar of the GIF and resize tools. Its progress is a percentage of the original
 * size; the size it gives becomes the output size (finalWidth/finalHeight) and the one the resize
 * tool's normal mode returns to (defaultWidth/defaultHeight).
 */
public class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoTrimView trimView;

    public TrimSeekBarListener(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoTrimView view = this.trimView;
        view.defaultWidth = VideoTrimView.finalWidth = view.originalWidth * progress / 100;
        view.defaultHeight = VideoTrimView.finalHeight = view.originalHeight * progress / 100;
        view.resolutionText.setText(view.defaultWidth + " x " + view.defaultHeight);
        view.seekResolutionText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
