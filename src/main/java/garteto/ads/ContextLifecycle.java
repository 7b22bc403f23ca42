package garteto.ads;

import android.content.Context;

/**
 * Told when the activity an ad lives in resumes, pauses or is destroyed.
 */
public interface ContextLifecycle {
    void onResume(Context context);

    void onPause(Context context);

    void onDestroy(Context context);
}
