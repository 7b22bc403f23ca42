package garteto.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * The owner of a native ad's view, as the session controller knows it.
 */
public interface NativeAdViewHandler {

    void start();

    void pause();

    void resume();

    void release();

    void destroy();

    boolean isLoaded();

    void reportError(String error);

    boolean recordImpression(Bundle bundle);

    void recordViewImpression(View rootView, Map<String, WeakReference<View>> clickableViews, Map<String, WeakReference<View>> nonClickableViews);

    void saveState(Bundle outState);

    void restoreState(Bundle savedInstanceState);

    void bindViews(View mainView, Map<String, WeakReference<View>> namedViews, Map<String, WeakReference<View>> views,
                   View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void unbindViews(View mainView, Map<String, WeakReference<View>> otherViews);

    void update(View mainView, Map<String, WeakReference<View>> namedViews, Map<String, WeakReference<View>> views, boolean flag);

    void onVisibilityChanged(View rootView, View customClickView, Map<String, WeakReference<View>> clickableViews,
                             Map<String, WeakReference<View>> nonClickableViews, boolean invisibility);

    void onTouch(View rootView, MotionEvent event, View customClickView);

    void onViewAttached(View rootView);

    void setListener(AdViewEventListener listener);

    void setAdEventListener(VersionInfoInterface listener);

    void setAdErrorListener(IVideoEndListener listener);
}
