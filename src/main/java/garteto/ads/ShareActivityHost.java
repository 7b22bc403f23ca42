/*
 * Host contract that extends event handling and view ownership with access to a Context and an
 * Activity, several configuration objects, a string-keyed store of AdBridgeBase values, and
 * setters for view state such as a flag, a background color and a timestamp. It declares methods
 * only and has no behavior of its own.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;

public interface ShareActivityHost extends EventTarget, ViewOwner {
    AdBridgeBase createValue(String key);

    Context getContext();

    int getDefaultValue();

    Activity getActivity();

    int getPublicCount();

    VersionInfo getConfig();

    ParseState getSettings();

    garteto.core.TrackingConfig getAuxiliary();

    void setFlag(boolean flag);

    AdVideoUnderlayHolder getInterfaceConfig();

    void refreshView();

    void setBackgroundColor(int color);

    TraceNode getThrowable();

    AssetMap getTryConfig();

    void clearState();

    void putValue(String key, AdBridgeBase value);

    Presenter getCaseConfig();

    void setTimestamp(boolean shouldReverse, long durationMs);

    String getStaticKey();

    void setSignalState(Presenter config);

}
