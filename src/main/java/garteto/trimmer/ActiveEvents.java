package garteto.trimmer;

import android.text.Editable;
import android.text.TextWatcher;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

/**
 * The height field of the resize tool's custom size: a number typed there becomes the custom and
 * the output height. An empty field leaves both unchanged.
 */
public class ActiveEvents implements TextWatcher {
    public final VideoTrimView trimView;

    public ActiveEvents(VideoTrimView videoTrimView) {
        this.trimView = videoTrimView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            this.trimView.customHeight = Integer.parseInt(s.toString());
            VideoTrimView.finalHeight = this.trimView.customHeight;
        }
    }
}
