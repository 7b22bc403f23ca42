package valvidor.videotomp3.mediaconverter.videotomp3cutter.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress view of a download; state is the stage it shows.
 */
public class CustomProgressDownloadView extends View {

    public enum State {
        STATE_SUCCESS
    }

    public State state;

    public CustomProgressDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
