package garteto.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler whose messages run on the given looper.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
