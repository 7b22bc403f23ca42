package garteto.trimmer;

import android.text.Editable;
import android.text.TextWatcher;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

/**
 * The width field of the resize tool's custom size: a number typed there becomes the custom and
 * the output width. An empty field leaves both unchanged.
 */
public class WidthTextWatcher implements TextWatcher {
    public final VideoTrimView trimView;

    public WidthTextWatcher(VideoTrimView videoTrimView) {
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
            this.trimView.customWidth = Integer.parseInt(s.toString());
            VideoTrimView.finalWidth = this.trimView.customWidth;
        }
    }
}
