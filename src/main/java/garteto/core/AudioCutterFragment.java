package garteto.core;

import android.content.Context;

import garteto.ads.ExecutorHolder;
import garteto.ads.VersionInfo;

/**
 * What the touch listener and the load task share: the context and SDK version the signal
 * generator is built from, and the generator itself, null until the load task has built it.
 */
public class AudioCutterFragment {
    public final Context context;
    public final VersionInfo config;
    public ExecutorHolder executorHolder;

    public AudioCutterFragment(Context context, VersionInfo config) {
        this.context = context;
        this.config = config;
    }
}
