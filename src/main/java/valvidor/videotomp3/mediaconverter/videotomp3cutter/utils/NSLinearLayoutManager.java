package valvidor.videotomp3.mediaconverter.videotomp3cutter.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical layout manager of the audio list.
 */
public class NSLinearLayoutManager extends LinearLayoutManager {

    public NSLinearLayoutManager(Context context) {
        super(context);
    }
}
